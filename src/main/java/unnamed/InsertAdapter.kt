/*
 * Bundles an abstract entity inserter with a companion of static helpers for several layers of one
 * app: SQL inserts, Compose text fields and theming, HTTP request-body and failure handling,
 * byte-level parsing and reflective type lookups. InsertAdapter subclasses supply the SQL text and
 * the parameter binding, and the insert methods prepare, run and close a statement around them.
 * The text-field path runs basicTextField into coreTextField, which lays out through
 * selectionContainerLayout, while startSession, bindAndRecord and detachSession open, update and
 * close the input session kept on a shared EditorState. paletteTheme and resolveKioskColors both
 * depend on the shared GraphHolder.graph and raise a state error when it is null, and
 * loadRecordReflection fills the shared reflectionCache. On the server side, handleCallFailure
 * logs the cause, maps it to a status and hands that to respondStatus.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import at.elsavo.bambutelemetry.ui.KioskActivity

import io.netty.buffer.ByteBuf

import java.io.IOException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.ClosedChannelException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Base for inserters whose subclasses supply the SQL text and the binding of one entity; kind is
 * fixed at construction and only decides what toString prints.
 */
abstract class InsertAdapter(@JvmField val kind: Byte) {
  abstract fun applyText(value: String)

  /**
   * Text returned by toString, but only for adapters built with kind 24.
   */
  abstract fun describe(): String

  /**
   * Every insert method calls this once per non-null entity, on a statement prepared from
   * createQuery, right before step, so the values bound here are the ones that execution uses.
   */
  abstract fun bind(statement: QueryStatement, entity: Any)

  /**
   * Each insert method calls this again and prepares a new statement from the returned text;
   * insertAll does so once for its whole batch.
   */
  abstract fun createQuery(): String

  /**
   * Runs the batch on one prepared statement with bind, step and reset per entity; null elements
   * are skipped, an empty iterable prepares and closes the statement without running it, and use
   * closes the statement even when bind or step throws partway.
   */
  fun insertAll(connection: DatabaseConnection, entities: Iterable<*>) {
    connection.prepare(createQuery()).use { statement ->
      for (entity in entities) {
        if (entity != null) {
          bind(statement, entity)
          statement.step()
          // Returns the executed statement to its starting state so that the next bind and step
          // run it again for the next entity rather than acting on the finished execution.
          statement.reset()
        }
      }
    }
  }

  /**
   * Single-entity form of insertAll: a null entity returns before any statement is prepared;
   * otherwise one statement is prepared, bound, stepped once and closed.
   */
  fun insert(connection: DatabaseConnection, entity: Any?) {
    if (entity == null) {
      return
    }
    connection.prepare(createQuery()).use { statement ->
      bind(statement, entity)
      statement.step()
    }
  }

  /**
   * Inserts as insert does, then reports the new row id, or -1 when entity is null or when
   * ChangeCounter reports zero for the connection after the insert.
   */
  fun insertAndReturnId(connection: DatabaseConnection, entity: Any?): Long {
    if (entity != null) {
      connection.prepare(createQuery()).use { statement ->
        bind(statement, entity)
        statement.step()
      }
      // The insert statement is already closed by use at this point; ChangeCounter is asked about
      // the same connection, and a zero result skips the id lookup.
      if (ChangeCounter.countChanges(connection) != 0) {
        // last_insert_rowid() is the SQLite function that returns the rowid most recently inserted
        // on this connection, so querying it on the same connection straight after the insert ties
        // the value to that insert; the single result row is stepped to and column 0 read as a
        // Long.
        return connection.prepare("SELECT last_insert_rowid()").use { statement ->
          statement.step()
          statement.getLong(0)
        }
      }
    }
    return -1L
  }

  /**
   * Final, so subclasses cannot replace it: kind 24 prints describe(), and every other kind falls
   * back to the default Object form of class name and hash code.
   */
  final override fun toString(): String = when (kind.toInt()) {
    24 -> describe()
    else -> super.toString()
  }

  companion object {
    /**
     * Set lazily by loadRecordReflection and reused afterwards. There is no locking, so two
     * threads that race on first use may each build a holder and the last assignment stays; both
     * holders come from the same lookups.
     */
    @JvmField
    var reflectionCache: ValueHolder? = null

    @JvmField
    val tagZero: KindTag = KindTag(0.toByte())

    @JvmField
    val tagOne: KindTag = KindTag(1.toByte())

    /**
     * These shared blocks are created once when the companion loads; each pairs a fixed group key
     * with a lambda object whose variant is picked by its byte argument, and false is passed
     * unchanged to ComposableBlock.
     */
    @JvmField
    val primaryTextStyle: ComposableBlock = ComposableBlock(1782239174, ContentLambda(4.toByte()), false)

    @JvmField
    val secondaryTextStyle: ComposableBlock = ComposableBlock(-326820615, ContentLambda(5.toByte()), false)

    @JvmField
    val titleTextStyle: ComposableBlock = ComposableBlock(-1586461328, ContentLambda(6.toByte()), false)

    @JvmField
    val bodyTextStyle: ComposableBlock = ComposableBlock(1464713178, ContentLambdaSet(6.toByte()), false)

    @JvmField
    val captionTextStyle: ComposableBlock = ComposableBlock(1523933915, ContentLambdaSet(7.toByte()), false)

    /**
     * Holds 1.0 in both components.
     */
    @JvmField
    val unitScale: ScalePair = ScalePair(1.0f, 1.0f)

    @JvmField
    val onSecondaryContainerRole: ColorRole = ColorRole.OnSecondaryContainer

    @JvmField
    val secondaryContainerRole: ColorRole = ColorRole.SecondaryContainer

    @JvmField
    val secondaryRole: ColorRole = ColorRole.Secondary

    @JvmField
    val onSurfaceVariantRole: ColorRole = ColorRole.OnSurfaceVariant

    /**
     * The same ColorRole object as onSurfaceVariantRole rather than a separate value, so an
     * identity comparison of the two succeeds.
     */
    @JvmField
    val defaultRole: ColorRole = onSurfaceVariantRole

    @JvmField
    val nullFormat: SharedLambda = SharedLambda(29.toByte())

    @JvmField
    val defaultFormat: DefaultLambda = DefaultLambda(2.toByte())

    /**
     * Shared table of size 0 with zero-length key and value arrays, created once instead of per
     * use.
     */
    @JvmField
    val emptyRecord: LongKeyedTable = LongKeyedTable(0, LongArray(0), arrayOfNulls<Any>(0))

    // Parses "#RRGGBB" (or bare hex) into an opaque color.
    @JvmStatic
    fun parseHexArgb(hex: String): Long {
      // Example: "#1E88E5" loses its prefix, parses as 0x1E88E5, and the OR sets the top byte,
      // giving 0xFF1E88E5. An eight-digit input also ends with alpha 0xFF because the OR sets
      // every bit of that byte, and any non-hex digit makes parseLong throw NumberFormatException.
      val digits = StringHelpers.removePrefixOf("#", hex)
      MiscUtils.checkRadix(16)
      return GraphicsHelpers.colorFromLong(java.lang.Long.parseLong(digits, 16) or 0xff000000L)
    }

    @JvmStatic
    fun loadRecordReflection(): ValueHolder {
      val cached = reflectionCache
      if (cached == null) {
        val loaded: ValueHolder = try {
          ValueHolder(
              Class::class.java.getMethod("isSealed"),
              Class::class.java.getMethod("getPermittedSubclasses"),
              Class::class.java.getMethod("isRecord"),
              Class::class.java.getMethod("getRecordComponents"),
              8.toByte()
          )
        } catch (e: NoSuchMethodException) {
          ValueHolder(null, null, null, null, 8.toByte())
        }
        reflectionCache = loaded
        return loaded
      }
      return cached
    }

    @JvmStatic
    fun isDarkTheme(appearance: Appearance, composer: UiComposer): Boolean {
      val mode = appearance.mode
      if (CoreUtils.areEqual(mode, "light")) {
        composer.startReplaceGroup(-1559718387)
        composer.end(false)
        return false
      }
      val isSystem = CoreUtils.areEqual(mode, "system")
      if (isSystem) {
        composer.startReplaceGroup(226782296)
        // Masks uiMode with 0x30, the night bits of Android's Configuration, and compares the
        // result with 32; a uiMode of 0x21 yields 0x20 and so dark, while 0x11 yields 0x10 and so
        // light.
        val dark = ((composer.consume(AndroidLocals.configuration) as Configuration).uiMode and 0x30) == 32
        composer.end(false)
        return dark
      }
      composer.startReplaceGroup(-1559648984)
      composer.end(false)
      return true
    }

    @JvmStatic
    fun isSubtypeOf(type: KotlinClassRef, base: KotlinClassRef): Boolean {
      if (type != base) {
        val start = MiscUtils.listOf(type)
        if (!SharedFunctions.anyReachable(start, NeighborLambda(1.toByte()), KeyedLambda(base, 18.toByte()))) {
          return false
        }
      }
      return true
    }

    @JvmStatic
    fun withDispatcher(save: Callback2, restore: Callback1): StateSaver {
      val saveLambda = LambdaBundle(save, 15.toByte())
      return StateSaver(saveLambda, restore, 24.toByte())
    }

    @JvmStatic
    fun invokeReflectiveCheck(type: Class<*>): Boolean? {
      // Returns null rather than false when the cached holder's primary entry is null, as after a
      // failed lookup, so a missing runtime method can be told apart from a negative answer;
      // otherwise the method is invoked on type with no arguments and its result is cast to
      // Boolean.
      val checkMethod = loadRecordReflection().primary as Method? ?: return null
      return checkMethod.invoke(type) as Boolean
    }

    @JvmStatic
    fun logRequestFailure(recordInfo: ValueHolder, call: ServerCall, cause: Throwable) {
      val log = recordInfo.secondary as RequestLogger
      try {
        // Falls back to the text "Unhandled" when no status is set, so the prefix is either the
        // status object or that string.
        val name: Any = call.response().status() ?: "Unhandled"
        // Built in its own try, so a failure while reading the request replaces only this part of
        // the message with the error text instead of losing the whole log entry.
        val requestInfo: String = try {
          val request = call.request()
          RequestOrigins.originOf(request).getMethod().value + " - " + RuntimeHelpers.requestUri(request)
        } catch (e: Throwable) {
          "(request error: $e)"
        }
        if (cause !is CancellationException && cause !is ClosedChannelException && cause !is RequestBodyException &&
            cause !is IOException && cause !is RequestRejectedException && cause !is UnsupportedRequestException &&
            cause !is RequestContentException) {
          log.error("$name: $requestInfo", cause)
        } else if (log.isDebugEnabled) {
          val type = cause.javaClass
          // The debug line names the Kotlin class of the cause next to its message, because these
          // expected failures are logged without a stack at error level.
          log.debug(
              name.toString() + ": " + requestInfo + ". Exception " + ReflectionSupport.factory.kotlinClass(type) +
                  ": " + cause.message,
              cause
          )
        }
      } catch (e: OutOfMemoryError) {
        try {
          // Uses the cause's own message when there is one, so no new string is built in the
          // common case.
          val message: String = cause.message
              ?: ("Exception of type " + ReflectionSupport.factory.kotlinClass(cause.javaClass))
          log.error(message, cause)
        } catch (e2: OutOfMemoryError) {
          // Three separate print calls avoid concatenating a new string while memory is exhausted.
          System.err.print("OutOfMemoryError: ")
          System.err.print(cause.message)
          System.err.print("\n")
        }
      }
    }

    // Reports the focused text rectangle without recording snapshot reads.
    @JvmStatic
    fun bindAndRecord(state: EditorState, value: TextValue, offsetMap: OffsetMap) {
      // Captures the current snapshot's read observer before the switch so that the same observer
      // can be reinstated; the finally block restores the previous state even if notifyFocusedRect
      // throws. Nothing is reported unless the layout result, the input session and the layout
      // coordinates are all present, so a call made before layout or without a session does
      // nothing.
      val snapshot = SnapshotSupport.currentSnapshot()
      val observer = snapshot?.readObserver()
      val previous = SnapshotSupport.makeCurrentNonObservable(snapshot)
      try {
        val layout = state.layoutResult()
        if (layout != null) {
          val session = state.inputSession
          if (session != null) {
            val coordinates = state.layoutCoordinates()
            if (coordinates != null) {
              InputPositioning.notifyFocusedRect(value, state.textDelegate, layout.value, coordinates, session,
                  state.hasFocus(), offsetMap)
            }
          }
        }
      } finally {
        SnapshotSupport.restoreNonObservable(snapshot, previous, observer)
      }
    }

    @JvmStatic
    fun withHandler(modifier: UiModifier, factory: Callback1): UiModifier = modifier.then(CallbackElement(factory))

    @JvmStatic
    suspend fun readRequestBody(
        version: ProtocolVersion,
        contentLength: Long,
        transferEncoding: HeaderText?,
        connection: ConnectionOptions?,
        input: ByteInput,
        output: io.ktor.utils.io.ByteWriteChannel
    ) {
      if (transferEncoding != null) {
        val length = transferEncoding.length
        var chunked = false
        if (HeaderMatching.equalsIgnoreCase(transferEncoding, 0, length, "chunked")) {
          chunked = true
        } else if (!HeaderMatching.equalsIgnoreCase(transferEncoding, 0, transferEncoding.length, "identity")) {
          // Each comma item is trimmed and lowercased with Locale.ROOT, so case and spacing do not
          // matter: "identity, Chunked" ends with chunked set, "chunked, chunked" fails on its
          // second item, and "gzip, chunked" fails on gzip.
          val iterator = StringHelpers.splitBy(transferEncoding, arrayOf(","), 6).iterator()
          while (iterator.hasNext()) {
            val encoding = StringHelpers.trimText(iterator.next() as String).toString().lowercase(Locale.ROOT)
            if (encoding == "chunked") {
              if (!chunked) {
                chunked = true
                continue
              }
              // A second chunked item is reported with the whole header value appended to the
              // message prefix.
              ErrorHelpers.failWithValue(transferEncoding, "Double-chunked TE is not supported: ")
              return
            }
            if (encoding != "identity") {
              Failures.argumentError("Unsupported transfer encoding ".plus(encoding))
              return
            }
          }
        }
        // Chunked decoding handles the rest of the body, so the length rules below are skipped.
        if (chunked) {
          ChunkedDecoding.decodeChunked(input, output)
          return
        }
      }
      // -1 stands for an absent Content-Length; any other value is copied as an exact byte count.
      if (contentLength != -1L) {
        UtilityHub.copyBytes(input, output, contentLength)
      } else {
        // Reading until the input ends is allowed only when the connection options say close or,
        // with no connection options, when version equals ProtocolVersion.legacyVersion; any other
        // request gets the error, since nothing would mark where its body ends.
        if (if (connection != null) !connection.close else !CoreUtils.areEqual(version, ProtocolVersion.legacyVersion)) {
          ChannelHelpers.closeWithError(
              output,
              IllegalStateException(
                  "Failed to parse request body: request body length should be specified,\n" +
                      "chunked transfer encoding should be used or\n" +
                      "keep-alive should be disabled (connection: close)"
              )
          )
          return
        }
        // Long.MAX_VALUE as the count lets the copy run until the input ends.
        UtilityHub.copyBytes(input, output, Long.MAX_VALUE)
      }
    }

    // Locates the emoji metadata table ('meta' tag, then 'Emji'/'emji' entry) in a font file.
    @JvmStatic
    fun readTableMetadata(buffer: MappedByteBuffer): MetadataTable {
      // Works on a duplicate, so the caller's buffer keeps its own position while this one moves
      // and later switches to little-endian. The font header is read big-endian in the OpenType
      // layout: skip the 4-byte version, read the 16-bit table count, skip the 6 bytes of search
      // fields, then walk 16-byte table records of tag, checksum, offset and length.
      val directory = buffer.duplicate()
      directory.order(ByteOrder.BIG_ENDIAN)
      (directory as Buffer).position(directory.position() + 4)
      val tableCount = directory.short.toInt() and 0xffff
      // More than 100 tables is rejected as unreadable before the directory is walked, which also
      // bounds the loop below; the 0xffff mask reads the count as unsigned.
      if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
      }
      (directory as Buffer).position(directory.position() + 6)
      var entryIndex = 0
      var tableIndex = 0
      var metaOffset: Long
      while (true) {
        if (tableIndex >= tableCount) {
          metaOffset = -1L
          break
        }
        val tag = directory.int
        (directory as Buffer).position(directory.position() + 4)
        // Offsets are unsigned 32-bit values, so the mask keeps an offset with its high bit set
        // positive as a Long.
        metaOffset = directory.int.toLong() and 0xffffffffL
        (directory as Buffer).position(directory.position() + 4)
        // On a matching tag, metaOffset keeps that record's offset; if the loop runs out instead,
        // -1 marks that no such table exists.
        if (1835365473 == tag) {
          break
        }
        tableIndex++
      }
      if (metaOffset != -1L) {
        // Moves by the difference from the current position, which lands on the absolute table
        // offset; for a table at 4096 read while positioned at 204, the buffer advances by 3892.
        val skip = (metaOffset - directory.position()).toInt()
        (directory as Buffer).position(directory.position() + skip)
        (directory as Buffer).position(directory.position() + 12)
        val entryCount = directory.int.toLong() and 0xffffffffL
        while (entryIndex < entryCount) {
          val tag = directory.int
          val offset = directory.int.toLong() and 0xffffffffL
          // Each data map is 12 bytes: a tag, an offset relative to the table start, and a length
          // that is read only to advance past it.
          directory.int
          if (1164798569 != tag && 1701669481 != tag) {
            entryIndex++
            continue
          }
          (directory as Buffer).position((offset + metaOffset).toInt())
          val table = MetadataTable()
          // The data block is little-endian: its first int is an offset from its own position to
          // the root table, the int stored at the table start is subtracted to find the vtable,
          // and the vtable's first 16-bit value is taken as its size.
          directory.order(ByteOrder.LITTLE_ENDIAN)
          val rootOffset = directory.getInt(directory.position())
          val tableStart = directory.position() + rootOffset
          table.buffer = directory
          table.position = tableStart
          table.vtableStart = tableStart - directory.getInt(tableStart)
          table.vtableSize = (table.buffer as ByteBuffer).getShort(table.vtableStart).toInt()
          return table
        }
      }
      // Reached both when no table record matched and when no data map carried either accepted
      // tag.
      throw IOException("Cannot read metadata.")
    }

    @JvmStatic
    fun checkNonNegativeIndex(index: Int, name: String) {
      // Zero is accepted; only negative indices throw, with name included in the message.
      if (index < 0) {
        throw IndexOutOfBoundsException("Illegal index $index, $name expects only non-negative indices")
      }
    }

    @JvmStatic
    fun createCache(holder: ValueHolder, binding: Binding): BoundEntry = BoundEntry(holder, binding, false)

    @JvmStatic
    fun startSession(service: InputService, state: EditorState, value: TextValue, options: ImeConfig, offsetMap: OffsetMap) {
      val processor = state.editProcessor
      val onValueChange = state.onValueChange
      val onImeAction = state.onImeAction
      val sessionRef = InputSessionRef()
      val callbacks = TripleLambda(processor, onValueChange, sessionRef, 13.toByte())
      val platform = service.platform
      platform.startInput(value, options, callbacks, onImeAction)
      val session = InputSession(service, platform)
      service.currentSession.set(session)
      sessionRef.value = session
      state.inputSession = session
      bindAndRecord(state, value, offsetMap)
    }

    // The low six bits hold the color space id; spaces the platform lacks are converted to sRGB.
    @JvmStatic
    fun adjustColorSpace(color: Long): Long {
      // Ids 0 to 15 pass through unchanged. An id the running platform cannot use is converted
      // with toSrgb: alwaysSrgb in every case, the two api34 spaces below SDK 34 and the api36
      // space below SDK 36. Every other id is kept, with the six id bits rewritten to id - 1, so
      // an id of 20 that needs no conversion leaves with 19 in the low bits.
      val idBits = 0x3fL and color
      val id = idBits.toInt()
      if (id <= 15) {
        return color
      }
      if (id == ColorSpaceIds.alwaysSrgb.id) {
        return GraphicsHelpers.toSrgb(color)
      }
      if (id != ColorSpaceIds.api34SpaceA.id && id != ColorSpaceIds.api34SpaceB.id || Build.VERSION.SDK_INT >= 34) {
        if (id == ColorSpaceIds.api36Space.id && Build.VERSION.SDK_INT < 36) {
          return GraphicsHelpers.toSrgb(color)
        }
        return color and 0x3fL.inv() or (idBits - 1L)
      }
      return GraphicsHelpers.toSrgb(color)
    }

    @JvmStatic
    suspend fun respondStatus(call: ServerCall, status: StatusCode, message: String?) {
      if (!call.response().isCommitted && !call.response().isSent) {
        try {
          var kotlinType: TypeHandle? = null
          if (message == null) {
            val type = ReflectionSupport.factory.kotlinClass(StatusCode::class.java)
            try {
              kotlinType = ReflectionSupport.typeOf(StatusCode::class.java)
            } catch (e: Throwable) {
            }
            call.respond(status, TypeDescriptor(type, false, kotlinType))
          } else {
            call.response().setStatus(status)
            val type = ReflectionSupport.factory.kotlinClass(String::class.java)
            try {
              kotlinType = ReflectionSupport.typeOf(String::class.java)
            } catch (e: Throwable) {
            }
            call.respond(message, TypeDescriptor(type, false, kotlinType))
          }
        } catch (e: ResponseAlreadySentException) {
          // a response was already sent for this call
        }
      }
    }

    /**
     * Both helpers append one new element after the elements already in modifier; withRequester's
     * element carries requester.
     */
    @JvmStatic
    fun withMarker(modifier: UiModifier): UiModifier = modifier.then(MarkerModifierElement())

    @JvmStatic
    fun withRequester(modifier: UiModifier, requester: RequesterRef): UiModifier = modifier.then(RequesterElement(requester))

    @JvmStatic
    fun paletteTheme(repository: PaletteRepository?, content: ComposableBlock, composer: UiComposer, changedFlags: Int) {
      composer.startRestartGroup(1458084892)
      // OR-ing 2 marks the repository slot as unchanged, so only the force bit and the content
      // slot decide whether this group can be skipped.
      val dirty = changedFlags or 2
      var activeRepository: PaletteRepository?
      if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        composer.startDefaults()
        if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
          composer.skipToGroupEnd()
          activeRepository = repository
        } else {
          val graph = GraphHolder.graph
          if (graph == null) {
            Failures.stateError("Graph.init fehlt")
            return
          }
          activeRepository = graph.paletteRepository.getValue() as PaletteRepository
        }
        composer.endDefaults()
        var storedPrefs = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (storedPrefs === empty) {
          val task = LoadThemeTask(2, null, 0.toByte())
          // runBlockingOn holds the composing thread until the preferences are loaded; because the
          // result is remembered, this happens only on the first composition of this group.
          storedPrefs = SharedOps.runBlockingOn(DispatcherHolder.background, task) as Appearance
          composer.updateRememberedValue(storedPrefs)
        }
        val initialPrefs = storedPrefs as Appearance
        val graph = GraphHolder.graph
        if (graph == null) {
          Failures.stateError("Graph.init fehlt")
          return
        }
        val themeFlow = graph.settings().themeFlow
        val prefsState = StateCollectors.collectAsState(themeFlow, initialPrefs, composer, 0, 2)
        val dark = isDarkTheme(prefsState.getValue() as Appearance, composer)
        // Both checks are joined with or, not ||, so each changed call runs every time and the
        // composer's slot sequence stays fixed; the scheme is rebuilt when either the palette name
        // or the dark flag differs from the last composition.
        val changed = composer.changed((prefsState.getValue() as Appearance).palette) or composer.changedBoolean(dark)
        var scheme = composer.rememberedValue()
        if (changed || scheme === empty) {
          // Colors are fetched for the palette name and the string "dark" or "light", then read by
          // key through lookup and cast to ColorValue.
          val colors = activeRepository!!.colorsFor((prefsState.getValue() as Appearance).palette, if (dark) "dark" else "light")
          val lookup = KeyedLambda(colors, 8.toByte())
          val accent = (lookup.lookup("accent") as ColorValue).packed
          val panel = (lookup.lookup("panel") as ColorValue).packed
          val base: ColorPalette
          val background: Long
          // The base palette feeds only the tertiary container colors and the fixed color groups
          // of the final scheme; every other slot comes from the lookup. background, which fills
          // the on-primary slot, is "bg" in dark mode and "panel" in light mode.
          if (dark) {
            base = ColorPalette(
                DarkTokens.primary, DarkTokens.onPrimary, DarkTokens.primaryContainer, DarkTokens.onPrimaryContainer,
                DarkTokens.inversePrimary, DarkTokens.secondary, DarkTokens.onSecondary, DarkTokens.secondaryContainer,
                DarkTokens.onSecondaryContainer, DarkTokens.tertiary, DarkTokens.onTertiary, DarkTokens.tertiaryContainer,
                DarkTokens.onTertiaryContainer, DarkTokens.background, DarkTokens.onBackground, DarkTokens.surface,
                DarkTokens.onSurface, DarkTokens.surfaceVariant, DarkTokens.onSurfaceVariant, DarkTokens.primary,
                DarkTokens.inverseSurface, DarkTokens.inverseOnSurface, DarkTokens.error, DarkTokens.onError,
                DarkTokens.errorContainer, DarkTokens.onErrorContainer, DarkTokens.outline, DarkTokens.outlineVariant,
                DarkTokens.scrim, DarkTokens.surfaceBright, DarkTokens.surfaceDim, DarkTokens.surfaceContainer,
                DarkTokens.surfaceContainerHigh, DarkTokens.surfaceContainerHighest, DarkTokens.surfaceContainerLow,
                DarkTokens.surfaceContainerLowest, DarkTokens.primaryFixed, DarkTokens.primaryFixedDim,
                DarkTokens.onPrimaryFixed, DarkTokens.onPrimaryFixedVariant, DarkTokens.secondaryFixed,
                DarkTokens.secondaryFixedDim, DarkTokens.onSecondaryFixed, DarkTokens.onSecondaryFixedVariant,
                DarkTokens.tertiaryFixed, DarkTokens.tertiaryFixedDim, DarkTokens.onTertiaryFixed,
                DarkTokens.onTertiaryFixedVariant
            )
            background = (lookup.lookup("bg") as ColorValue).packed
          } else {
            base = DefaultSchemes.light()
            background = panel
          }
          // Container colors blend panel with an accent using small factors: 0.18 for accent here,
          // 0.16 for accent2 and 0.14 for alert, while a factor of 0.5 with "border" gives one
          // surface container.
          val accentContainer = GraphicsHelpers.blend(0.18f, panel, accent)
          val strong = (lookup.lookup("strong") as ColorValue).packed
          val accent2 = (lookup.lookup("accent2") as ColorValue).packed
          // The on-secondary, on-tertiary and on-error slots use "bg" in dark mode and "panel" in
          // light mode, the same choice as background above.
          val accent2Base: Long = if (dark) {
            (lookup.lookup("bg") as ColorValue).packed
          } else {
            panel
          }
          val accent2Container = GraphicsHelpers.blend(0.16f, panel, (lookup.lookup("accent2") as ColorValue).packed)
          val strongOnAccent2 = (lookup.lookup("strong") as ColorValue).packed
          val warn = (lookup.lookup("warn") as ColorValue).packed
          val warnBase: Long = if (dark) {
            (lookup.lookup("bg") as ColorValue).packed
          } else {
            panel
          }
          val alert = (lookup.lookup("alert") as ColorValue).packed
          val alertBase: Long = if (dark) {
            (lookup.lookup("bg") as ColorValue).packed
          } else {
            panel
          }
          val alertContainer = GraphicsHelpers.blend(0.14f, panel, (lookup.lookup("alert") as ColorValue).packed)
          val strongOnAlert = (lookup.lookup("strong") as ColorValue).packed
          val backgroundColor = (lookup.lookup("bg") as ColorValue).packed
          val textColor = (lookup.lookup("text") as ColorValue).packed
          val surfaceColor = (lookup.lookup("bg") as ColorValue).packed
          val onSurfaceColor = (lookup.lookup("text") as ColorValue).packed
          val panelVariant = (lookup.lookup("panel2") as ColorValue).packed
          val mutedText = (lookup.lookup("text2") as ColorValue).packed
          val inverseSurface = (lookup.lookup("text") as ColorValue).packed
          val inverseOnSurface = (lookup.lookup("bg") as ColorValue).packed
          val inversePrimary = (lookup.lookup("accent2") as ColorValue).packed
          val outline = (lookup.lookup("border2") as ColorValue).packed
          val outlineVariant = (lookup.lookup("border") as ColorValue).packed
          val scrim = ColorValue.defaultColor
          val lowestSurface = (lookup.lookup("bg") as ColorValue).packed
          val lowSurface = (lookup.lookup("bg") as ColorValue).packed
          val highestSurface = (lookup.lookup("panel2") as ColorValue).packed
          val highSurface = GraphicsHelpers.blend(0.5f, panel, (lookup.lookup("border") as ColorValue).packed)
          val borderSurface = (lookup.lookup("border") as ColorValue).packed
          // Arguments line up with the DarkTokens call above: accent goes where that call passes
          // primary (both places), accent2 to secondary and inversePrimary, warn to tertiary and
          // alert to error. "bg" and "text" fill background, surface and their on-colors, while
          // "panel2" and "text2" fill surfaceVariant and onSurfaceVariant. Among the surface
          // slots, panel takes surfaceBright and surfaceContainer, "bg" surfaceDim and
          // surfaceContainerLowest, "panel2" surfaceContainerLow, "border" surfaceContainerHighest
          // and the 0.5 blend surfaceContainerHigh.
          scheme = ColorPalette(
              accent, background, accentContainer, strong, inversePrimary, accent2, accent2Base, accent2Container,
              strongOnAccent2, warn, warnBase, base.tertiaryContainer, base.onTertiaryContainer, backgroundColor,
              textColor, surfaceColor, onSurfaceColor, panelVariant, mutedText, accent, inverseSurface,
              inverseOnSurface, alert, alertBase, alertContainer, strongOnAlert, outline, outlineVariant, scrim, panel,
              lowestSurface, panel, highSurface, borderSurface, highestSurface, lowSurface, base.primaryFixed,
              base.primaryFixedDim, base.onPrimaryFixed, base.onPrimaryFixedVariant, base.secondaryFixed,
              base.secondaryFixedDim, base.onSecondaryFixed, base.onSecondaryFixedVariant, base.tertiaryFixed,
              base.tertiaryFixedDim, base.onTertiaryFixed, base.onTertiaryFixedVariant
          )
          composer.updateRememberedValue(scheme)
        }
        val palette = scheme as ColorPalette
        ThemeHost.applyTheme(palette, null, null,
            LambdaMemo.rememberBlock(2052448456, MixedLambda(palette, content, 2.toByte()), composer), composer, 3072)
      } else {
        composer.skipToGroupEnd()
        activeRepository = repository
      }
      // When endRestartGroup returns a scope, its update block is given the original changedFlags,
      // the resolved repository and content, so a later recomposition of this group starts from
      // the same inputs.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = DispatchFunction(3.toByte(), changedFlags, activeRepository, content)
      }
    }

    @JvmStatic
    fun basicTextField(
        value: String,
        onValueChange: Callback1,
        modifier: UiModifier,
        enabled: Boolean,
        textStyle: TextStyleSpec,
        keyboardOptions: KeyboardOptionsSpec,
        keyboardActions: KeyboardActionSet,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransform,
        onTextLayout: Callback1?,
        interactionSource: InteractionHub,
        cursorBrush: SolidColorFill,
        decorationBox: ComposableBlock,
        composer: UiComposer,
        changedFlags: Int
    ) {
      composer.startRestartGroup(2026950908)
      // Each argument owns a bit slot in dirty, set to the higher bit when the composer sees a
      // change and the lower one otherwise: value sets 4 or 2, onValueChange 32 or 16, modifier
      // 256 or 128, and so on.
      val dirty = changedFlags or (if (composer.changed(value)) 4 else 2) or
          (if (composer.changedInstance(onValueChange)) 32 else 16) or
          (if (composer.changed(modifier)) 256 else 128) or
          (if (composer.changedBoolean(enabled)) 2048 else 1024) or
          (if (composer.changedBoolean(false)) 16384 else 8192) or
          (if (composer.changed(textStyle)) 131072 else 65536) or
          (if (composer.changed(keyboardOptions)) 1048576 else 524288) or
          (if (composer.changed(keyboardActions)) 8388608 else 4194304) or
          (if (composer.changedBoolean(singleLine)) 67108864 else 33554432) or
          (if (composer.changedInt(maxLines)) 536870912 else 268435456)
      // Second flag word for the remaining arguments; 0x30000 and 0x180 are set without any
      // comparison, so those slots always carry these fixed values.
      val dirty1 = 0x30000 or (if (composer.changedInt(minLines)) 4 else 2) or
          (if (composer.changed(visualTransformation)) 32 else 16) or 0x180 or
          (if (composer.changed(interactionSource)) 2048 else 1024) or
          (if (composer.changed(cursorBrush)) 16384 else 8192)
      val layoutCallback: Callback1?
      if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x12493) != 74898)) {
        composer.startDefaults()
        val empty = ComposerConstants.empty
        // On a restart with valid defaults the caller's onTextLayout is kept; otherwise a
        // remembered no-op callback is used, created only once.
        if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
          composer.skipToGroupEnd()
          layoutCallback = onTextLayout
        } else {
          var created = composer.rememberedValue()
          if (created === empty) {
            created = NoOpLambda(3.toByte())
            composer.updateRememberedValue(created)
          }
          layoutCallback = created as Callback1
        }
        composer.endDefaults()
        var valueHolder = composer.rememberedValue()
        if (valueHolder === empty) {
          // Created only once, so later compositions reuse this state and the selection and
          // composition it holds outlive text changes from the caller.
          valueHolder = StateFactory.mutableStateOf(TextValue(value, 6, 0L))
          composer.updateRememberedValue(valueHolder)
        }
        val valueState = valueHolder as MutableValueState
        val current = valueState.getValue() as TextValue
        val selection = current.selection
        val composition = current.composition
        val annotated = AnnotatedText(value)
        // Merges the caller's current text with the selection and composition remembered from the
        // last edit.
        val fieldValue = TextValue(annotated, selection, composition)
        val fieldChanged = composer.changed(fieldValue)
        var syncHolder = composer.rememberedValue()
        if (fieldChanged || syncHolder === empty) {
          // Rebuilt whenever fieldValue differs; the SyncLambda holding fieldValue and valueState
          // is then registered as a side effect.
          syncHolder = SyncLambda(fieldValue, valueState, 6.toByte())
          composer.updateRememberedValue(syncHolder)
        }
        RuntimeHelpers.sideEffect(syncHolder as Callback0, composer)
        // A value slot reading 4 means the composer saw a new string, which replaces the
        // remembered last value below.
        val valueChanged = (dirty and 0xe) == 4
        var lastValueHolder = composer.rememberedValue()
        if (valueChanged || lastValueHolder === empty) {
          lastValueHolder = StateFactory.mutableStateOf(value)
          composer.updateRememberedValue(lastValueHolder)
        }
        val lastValue = lastValueHolder as MutableValueState
        val requestedType = keyboardOptions.keyboardType
        var typeBox: KeyboardTypeBox? = KeyboardTypeBox(requestedType)
        if (requestedType == 0) {
          typeBox = null
        }
        val keyboardType = if (typeBox != null) typeBox.value else 1
        val locales = LocaleSet.emptySet
        val imeOptions = ImeConfig(singleLine, 0, true, keyboardType, 1, locales)
        val softWrap = !singleLine
        val effectiveMaxLines: Int
        val effectiveMinLines: Int
        if (singleLine) {
          effectiveMaxLines = 1
          effectiveMinLines = 1
        } else {
          effectiveMaxLines = maxLines
          effectiveMinLines = minLines
        }
        // The wrapped callback holding onValueChange, valueState and lastValue is rebuilt when the
        // lastValue state changes or the onValueChange slot reads 32, meaning a different callback
        // was passed.
        val callbackChanged = composer.changed(lastValue) or ((dirty and 0x70) == 32)
        var wrappedHolder = composer.rememberedValue()
        if (callbackChanged || wrappedHolder === empty) {
          wrappedHolder = TripleLambda(onValueChange, valueState, lastValue, 1.toByte())
          composer.updateRememberedValue(wrappedHolder)
        }
        val wrappedChange = wrappedHolder as Callback1
        // Moves second-word slots into coreTextField's layout by shifting 9 bits:
        // visualTransformation's 0x70 becomes 0xe000, interactionSource's 0x1c00 becomes 0x380000
        // and cursorBrush's 0xe000 becomes 0x1c00000, while textStyle's 0x70000 shifted down 6
        // becomes 0x1c00. Slots for value, onValueChange and the line limits are not forwarded, so
        // coreTextField compares those itself. The second word carries keyboardActions shifted
        // down 15, enabled and the constant false slot.
        val shifted = dirty1 shl 9
        coreTextField(fieldValue, wrappedChange, modifier, textStyle, visualTransformation, layoutCallback,
            interactionSource, cursorBrush, softWrap, effectiveMaxLines, effectiveMinLines, imeOptions,
            keyboardActions, enabled, decorationBox, composer,
            (dirty and 0x380) or (dirty shr 6 and 0x1c00) or (shifted and 0xe000) or 0x30000 or
                (shifted and 0x380000) or (shifted and 0x1c00000),
            (dirty shr 15 and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000) or 0x30000)
      } else {
        composer.skipToGroupEnd()
        layoutCallback = onTextLayout
      }
      // The restart block captures every original argument, with the resolved layout callback, so
      // a restart calls this function again with them.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = TextFieldRestart(value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
            keyboardActions, singleLine, maxLines, minLines, visualTransformation, layoutCallback, interactionSource,
            cursorBrush, decorationBox, changedFlags)
      }
    }

    @JvmStatic
    fun coreTextField(
        value: TextValue,
        onValueChange: Callback1,
        modifier: UiModifier,
        textStyle: TextStyleSpec,
        visualTransformation: VisualTransform,
        onTextLayout: Callback1?,
        interactionSource: InteractionHub,
        cursorBrush: SolidColorFill,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        imeOptions: ImeConfig,
        keyboardActions: KeyboardActionSet,
        enabled: Boolean,
        decorationBox: ComposableBlock,
        composer: UiComposer,
        changedFlags: Int,
        changedFlags1: Int
    ) {
      val selection = value.selection
      val composition = value.composition
      val text = value.text
      composer.startRestartGroup(31062401)
      // A slot the caller left at 0 is decided here by the composer, while a slot the caller
      // already filled is kept; for example, 0 in bits 0x6 of changedFlags makes value compared
      // now, yielding 4 if it changed or 2 if not.
      var dirty = if ((changedFlags and 6) == 0) {
        changedFlags or (if (composer.changed(value)) 4 else 2)
      } else {
        changedFlags
      }
      if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
      }
      if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
      }
      if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(textStyle)) 2048 else 1024)
      }
      if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(visualTransformation)) 16384 else 8192)
      }
      if ((changedFlags and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTextLayout)) 131072 else 65536)
      }
      if ((changedFlags and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(interactionSource)) 1048576 else 524288)
      }
      if ((changedFlags and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(cursorBrush)) 8388608 else 4194304)
      }
      if ((changedFlags and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(softWrap)) 67108864 else 33554432)
      }
      if ((changedFlags and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInt(maxLines)) 536870912 else 268435456)
      }
      var dirty1 = if ((changedFlags1 and 6) == 0) {
        changedFlags1 or (if (composer.changedInt(minLines)) 4 else 2)
      } else {
        changedFlags1
      }
      if ((changedFlags1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(imeOptions)) 32 else 16)
      }
      if ((changedFlags1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changed(keyboardActions)) 256 else 128)
      }
      if ((changedFlags1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(enabled)) 2048 else 1024)
      }
      if ((changedFlags1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(false)) 16384 else 8192)
      }
      val dirtyAll = (if ((changedFlags1 and 0x30000) == 0) {
        dirty1 or (if (!composer.changedInstance(decorationBox)) 65536 else 131072)
      } else {
        dirty1
      }) or 0x180000
      // The same skipping rule as in basicTextField, applied to both flag words with their own
      // masks.
      if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirtyAll) != 599186)) {
        composer.startDefaults()
        if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
          composer.skipToGroupEnd()
        }
        composer.endDefaults()
        var focusHolder = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (focusHolder === empty) {
          focusHolder = FocusHandle()
          composer.updateRememberedValue(focusHolder)
        }
        val focusRequester = focusHolder as FocusHandle
        var adapterHolder = composer.rememberedValue()
        if (adapterHolder === empty) {
          adapterHolder = LegacyInputAdapter()
          composer.updateRememberedValue(adapterHolder)
        }
        val inputAdapter = adapterHolder as LegacyInputAdapter
        var serviceHolder = composer.rememberedValue()
        if (serviceHolder === empty) {
          serviceHolder = InputService(inputAdapter)
          composer.updateRememberedValue(serviceHolder)
        }
        val inputService = serviceHolder as InputService
        val density = composer.consume(CompositionLocals.density) as DensityInfo
        val fontResolver = composer.consume(CompositionLocals.fontResolver) as FontResolver
        val selectionBackground = (composer.consume(SelectionColorLocals.colors) as SelectionColors).background
        val focusManager = composer.consume(CompositionLocals.focusManager) as FocusManagerRef
        val windowInfo = composer.consume(CompositionLocals.windowInfo) as WindowInfoRef
        val keyboardController = composer.consume(CompositionLocals.keyboardController) as KeyboardController
        val vertical = ScrollAxis.Vertical
        // Scrolls horizontally only when all three single-line conditions hold (one max line, no
        // soft wrap, a single-line IME config); every other combination scrolls vertically.
        val orientation = if (maxLines == 1 && !softWrap && imeOptions.singleLine) {
          ScrollAxis.Horizontal
        } else {
          vertical
        }
        composer.startReplaceGroup(-213744626)
        val saveKeys = arrayOf<Any?>(orientation)
        val saver = TextScrollState.saver
        val orientationChanged = composer.changedInt(orientation.ordinal)
        var initHolder = composer.rememberedValue()
        if (orientationChanged || initHolder === empty) {
          initHolder = InitLambda(orientation, 16.toByte())
          composer.updateRememberedValue(initHolder)
        }
        // The saveable state is keyed by orientation, and its initializer is rebuilt when the
        // orientation's ordinal changes; if the state's orientation still differs from the
        // computed one, the next check throws IllegalArgumentException.
        val scrollState = SaveableSupport.rememberSaveable(saveKeys, saver, initHolder as Callback0, composer, 0) as TextScrollState
        composer.end(false)
        if (scrollState.orientationState.getValue() as ScrollAxis != orientation) {
          throw IllegalArgumentException("Mismatching scroller orientation; ".plus(
              if (orientation == vertical) "only single-line, non-wrap text fields can scroll horizontally"
              else "single-line, non-wrap text fields can only scroll horizontally"))
        }
        val valueFlag = dirty and 0xe
        // The transformed text is recomputed only when the value slot reads 4 or the
        // visualTransformation slot reads 16384; otherwise the remembered result, offsets
        // included, is reused.
        val transformChanged = (valueFlag == 4) or ((dirty and 0xe000) == 16384)
        var transformedHolder = composer.rememberedValue()
        if (transformChanged || transformedHolder === empty) {
          val transformed = VisualTransforms.apply(visualTransformation, text)
          val offsets = transformed.offsetMap
          if (composition != null) {
            // The composing range packs its start in the high 32 bits and its end in the low 32;
            // both ends are mapped to transformed offsets and ordered with min and max, so a
            // packed 7..3 range still underlines 3..7 after mapping.
            val range = composition.packed
            val start = offsets.originalToTransformed((range shr 32).toInt())
            val end = offsets.originalToTransformed((range and 0xffffffffL).toInt())
            val min = Math.min(start, end)
            val max = Math.max(start, end)
            val builder = AnnotatedBuilder(transformed.text)
            // underline the text that is still being composed
            val underline = SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                Decoration.underline, null, 61439)
            val styleRange = StyleRange(underline, min, max, "")
            builder.styles.add(styleRange)
            val styled = builder.build()
            transformedHolder = TransformedTextResult(styled, offsets)
          } else {
            transformedHolder = transformed
          }
          composer.updateRememberedValue(transformedHolder)
        }
        val transformedText = transformedHolder as TransformedTextResult
        val displayText = transformedText.text
        val offsetMap = transformedText.offsetMap
        val restartScope = composer.currentRecomposeScope()
        if (restartScope == null) {
          Failures.stateError("no recompose scope found")
          return
        }
        restartScope.flags = restartScope.flags or 1
        val keyboardChanged = composer.changed(keyboardController)
        var stateHolder = composer.rememberedValue()
        // EditorState is rebuilt only when the keyboard controller changes; otherwise it is reused
        // and the fields below are refreshed on every composition.
        if (keyboardChanged || stateHolder === empty) {
          stateHolder = EditorState(TextDelegateSpec(displayText, textStyle, softWrap, density, fontResolver),
              restartScope, keyboardController)
          composer.updateRememberedValue(stateHolder)
        }
        val state = stateHolder as EditorState
        state.userValueCallback = onValueChange
        state.selectionBackground = selectionBackground
        val actionRunner = state.actionRunner
        actionRunner.actions = keyboardActions
        actionRunner.focusManager = focusManager
        state.untransformedText = text
        var delegate = state.textDelegate
        // The delegate is replaced when the displayed text, style, softWrap or density differ by
        // equality, or the font resolver differs by identity; delegateChanged then tells readers
        // such as selectionHandles not to use the layout built for the old delegate.
        if (!CoreUtils.areEqual(delegate.text as AnnotatedText, displayText) ||
            !CoreUtils.areEqual(delegate.style as TextStyleSpec, textStyle) || delegate.softWrap != softWrap ||
            !CoreUtils.areEqual(delegate.density as DensityInfo, density) ||
            !EmptyItems.instance.equals(EmptyItems.instance) || delegate.fontResolver as FontResolver !== fontResolver) {
          delegate = TextDelegateSpec(displayText, textStyle, softWrap, density, fontResolver)
        }
        if (state.textDelegate !== delegate) {
          state.delegateChanged = true
        }
        state.textDelegate = delegate
        val processor = state.editProcessor
        val session = state.inputSession
        val compositionSame = CoreUtils.areEqual(composition, (processor.buffer as TextBuffer).compositionRange())
        val selectionValue: Long
        var textChanged = false
        var selectionChanged = false
        // When the plain text differs from the processor's, the buffer is replaced with the new
        // text and selection; when only the selection differs, the buffer's selection is moved in
        // place. These flags decide which value the processor adopts below.
        if (!CoreUtils.areEqual((processor.currentValue as TextValue).text.plain, text.plain)) {
          selectionValue = selection
          processor.buffer = TextBuffer(text, selectionValue)
          textChanged = true
        } else {
          selectionValue = selection
          if (!TextSpan.same((processor.currentValue as TextValue).selection, selectionValue)) {
            (processor.buffer as TextBuffer).setSelection(TextSpan.startOf(selectionValue), TextSpan.endOf(selectionValue))
            selectionChanged = true
          }
        }
        // A null composition clears the buffer's composing range to -1 and -1; a collapsed
        // non-null range leaves the buffer's range as it was.
        if (composition == null) {
          val buffer = processor.buffer as TextBuffer
          buffer.compositionStart = -1
          buffer.compositionEnd = -1
        } else {
          val range = composition.packed
          if (!TextSpan.isCollapsed(range)) {
            (processor.buffer as TextBuffer).setComposition(TextSpan.startOf(range), TextSpan.endOf(range))
          }
        }
        val noRecordTime = 0L
        val newValue: TextValue
        // value is adopted as is when the text is unchanged and either the selection moved or the
        // composition matches the buffer's; in every other case the buffer's composition is
        // cleared and a copy from TextValue.copyOf is used instead.
        if (!textChanged && (selectionChanged || compositionSame)) {
          newValue = value
        } else {
          val buffer = processor.buffer as TextBuffer
          buffer.compositionStart = -1
          buffer.compositionEnd = -1
          newValue = TextValue.copyOf(value, null, 0L, 3)
        }
        val oldValue = processor.currentValue as TextValue
        processor.currentValue = newValue
        // The live input session, when there is one, receives both the old and the new value so it
        // can compare them.
        if (session != null) {
          session.updateState(oldValue, newValue)
        }
        var historyHolder = composer.rememberedValue()
        if (historyHolder === empty) {
          historyHolder = ValueHistory()
          composer.updateRememberedValue(historyHolder)
        }
        val history = historyHolder as ValueHistory
        val currentTimeMillis = System.currentTimeMillis()
        // records at most every five seconds unless forced
        if (!history.forceRecord) {
          val lastRecordAt = history.lastRecordAt
          // A missing timestamp counts as 0, so the first check records at once; with lastRecordAt
          // at 10000, a composition at 14000 skips recording and one at 15001 records and moves
          // the timestamp.
          if (currentTimeMillis > (lastRecordAt ?: noRecordTime) + 5000L) {
            history.lastRecordAt = currentTimeMillis
            history.record(value)
          }
        } else {
          history.lastRecordAt = currentTimeMillis
          history.record(value)
        }
        var scopeHolder = composer.rememberedValue()
        if (scopeHolder === empty) {
          scopeHolder = RuntimeHelpers.rememberScope(composer)
          composer.updateRememberedValue(scopeHolder)
        }
        val coroutineScope = scopeHolder as CoroutineScopeRef
        var bringHolder = composer.rememberedValue()
        if (bringHolder === empty) {
          bringHolder = BringIntoViewHandle()
          composer.updateRememberedValue(bringHolder)
        }
        val bringIntoView = bringHolder as BringIntoViewHandle
        var controllerHolder = composer.rememberedValue()
        if (controllerHolder === empty) {
          controllerHolder = SelectionController(history)
          composer.updateRememberedValue(controllerHolder)
        }
        val controller = controllerHolder as SelectionController
        controller.offsetMap = offsetMap
        controller.visualTransform = visualTransformation
        controller.onValueChange = state.onValueChange
        controller.state = state
        // The controller is remembered across compositions, so every one of these fields is
        // overwritten each time to match the latest value, state and locals.
        controller.valueState.setValue(value)
        controller.previousSelection = TextSpan(selectionValue)
        controller.clipboard = composer.consume(CompositionLocals.clipboard) as ClipboardRef
        controller.scope = coroutineScope
        composer.consume(CompositionLocals.textToolbar)
        controller.haptics = composer.consume(CompositionLocals.haptics) as HapticsRef
        controller.focusRequester = focusRequester
        controller.editableState.setValue(true)
        controller.enabledState.setValue(enabled)
        composer.startReplaceGroup(1966756105)
        val locales = textStyle.spanStyle.locales
        composer.startReplaceGroup(430530635)
        val context = composer.consume(AndroidLocals.context) as Context
        val classifierContext = composer.consume(TextClassifierLocals.coroutineContext) as CoroutineContext
        // Joined with or so all three comparisons run each time; the classifier host is rebuilt
        // when the context, the coroutine context or the locales change.
        val classifierChanged = composer.changed(classifierContext) or composer.changed(context) or composer.changed(locales)
        var classifierHolder = composer.rememberedValue()
        if (classifierChanged || classifierHolder === empty) {
          classifierHolder = TextClassifierHost(classifierContext, context, TextKind.EditableText, locales)
          composer.updateRememberedValue(classifierHolder)
        }
        val classifier = classifierHolder as TextClassifierHost
        composer.end(false)
        controller.contextMenuHost = classifier
        composer.end(false)
        state.hasFocus()
        val stateChanged = composer.changedInstance(state)
        val enabledFlag = dirtyAll and 0x1c00
        val focusInputsChanged = stateChanged or (enabledFlag == 2048) or ((dirtyAll and 0xe000) == 16384) or
            composer.changedInstance(inputService) or (valueFlag == 4)
        // The xor makes only an undecided IME slot exceed 32: 0 becomes 48 and gets an explicit
        // comparison, 0x10 (unchanged) becomes 32 and 0x20 becomes 16. imeChanged is true when the
        // slot already says changed (0x20) or that comparison finds a change.
        val imeFlag = (dirtyAll and 0x70) xor 0x30
        val imeChanged: Boolean
        if ((imeFlag <= 32 || !composer.changed(imeOptions)) && (dirtyAll and 0x30) != 32) {
          imeChanged = false
        } else {
          imeChanged = true
        }
        val focusLambdaChanged = focusInputsChanged or imeChanged or composer.changedInstance(offsetMap) or
            composer.changedInstance(coroutineScope) or composer.changedInstance(bringIntoView) or
            composer.changedInstance(controller)
        var focusCallbackHolder = composer.rememberedValue()
        if (focusLambdaChanged || focusCallbackHolder === empty) {
          focusCallbackHolder = FocusChangeLambda(state, enabled, inputService, value, imeOptions, offsetMap,
              controller, coroutineScope, bringIntoView)
          composer.updateRememberedValue(focusCallbackHolder)
        }
        val onFocusChanged = focusCallbackHolder as Callback1
        val focusModifier = SharedOps.focusable(
            FocusModifiers.onFocusChanged(CommonHelpers.focusRequesterModifier(focusRequester), onFocusChanged),
            enabled, interactionSource)
        val enabledState = StateFactory.rememberUpdated(enabled, composer)
        val startInputsChanged = composer.changed(enabledState) or composer.changedInstance(state) or
            composer.changedInstance(inputService) or composer.changedInstance(controller)
        val imeChangedForStart: Boolean
        // Same IME test, repeated for the start-input effect; composer.changed is called only when
        // the first condition lets it run.
        if ((imeFlag <= 32 || !composer.changed(imeOptions)) && (dirtyAll and 0x30) != 32) {
          imeChangedForStart = false
        } else {
          imeChangedForStart = true
        }
        val startChanged = startInputsChanged or imeChangedForStart
        var startHolder = composer.rememberedValue()
        if (startChanged || startHolder === empty) {
          startHolder = StartInputLambda(state, enabledState, inputService, controller, imeOptions, null, 1.toByte())
          composer.updateRememberedValue(startHolder)
        }
        // The start-input lambda is launched as an effect keyed on Unit.
        RuntimeHelpers.launchedEffect(startHolder as Callback2, composer, Unit)
        val tapLambda = StateLambda(state, 4.toByte())
        val pointerKey: Int = 8675309
        val tapBlock = PointerLambda(tapLambda, 1.toByte())
        val emptyModifier = EmptyModifier.instance
        val tapModifier = PointerInputs.pointerInput(emptyModifier, pointerKey, tapBlock)
        val tapHandler = TapHandler(state, focusRequester, enabled, controller, offsetMap)
        // Tap handling is chained only for enabled fields; a disabled field keeps only the pointer
        // input built from tapLambda.
        val gestureModifier = if (enabled) {
          CoreUtils.chain(tapModifier, GestureLambda(tapHandler, interactionSource, 7.toByte()))
        } else {
          tapModifier
        }
        val dragObserver = controller.dragObserver
        val mouseObserver = controller.mouseObserver
        val selectionBlock = PointerLambda(controller, 4.toByte())
        val selectionModifier = gestureModifier.then(SelectionGestureElement(dragObserver, mouseObserver, selectionBlock, 4))
        val hoverModifier = selectionModifier.then(PointerHoverElement())
        val drawModifier = DrawHelpers.drawBehindText(emptyModifier, TripleLambda(state, value, offsetMap, 3.toByte()))
        val positionChanged = composer.changedInstance(state) or (enabledFlag == 2048) or composer.changed(windowInfo) or
            composer.changedInstance(controller) or (valueFlag == 4) or composer.changedInstance(offsetMap)
        var positionHolder = composer.rememberedValue()
        if (positionChanged || positionHolder === empty) {
          val created = PositionLambda(state, enabled, windowInfo, controller, value, offsetMap)
          composer.updateRememberedValue(created)
          positionHolder = created
        }
        val positionModifier = GraphicsHelpers.onPositioned(emptyModifier, positionHolder as Callback1)
        val isPassword = visualTransformation is PasswordMask
        val semantics = SemanticsElement(transformedText, value, state, enabled, isPassword, offsetMap, controller,
            imeOptions, focusRequester)
        val cursorModifier: UiModifier
        // The cursor is drawn only when the field is enabled, its window has focus, and both the
        // highlight and deletion ranges are collapsed; otherwise an empty modifier takes its
        // place.
        if (enabled && (windowInfo as WindowFocusInfo).isFocused() &&
            TextSpan.isCollapsed((state.highlightRange.getValue() as TextSpan).packed) &&
            TextSpan.isCollapsed((state.deletionRange.getValue() as TextSpan).packed)) {
          val cursorLambda = CursorLambda(cursorBrush, state, value, offsetMap, 4.toByte())
          cursorModifier = CoreUtils.chain(emptyModifier, cursorLambda)
        } else {
          cursorModifier = emptyModifier
        }
        val controllerChanged = composer.changedInstance(controller)
        var disposeHolder = composer.rememberedValue()
        if (controllerChanged || disposeHolder === empty) {
          disposeHolder = DisposeLambda(controller, 0.toByte())
          composer.updateRememberedValue(disposeHolder)
        }
        RuntimeHelpers.disposableEffect(controller, disposeHolder as Callback1, composer)
        val sessionChanged = composer.changedInstance(state) or composer.changedInstance(inputService) or
            (valueFlag == 4) or (imeFlag > 32 && composer.changed(imeOptions) || (dirtyAll and 0x30) == 32)
        var sessionHolder = composer.rememberedValue()
        if (sessionChanged || sessionHolder === empty) {
          val created = SessionLambda(state, inputService, value, imeOptions, 0.toByte())
          composer.updateRememberedValue(created)
          sessionHolder = created
        }
        RuntimeHelpers.disposableEffect(imeOptions, sessionHolder as Callback1, composer)
        val valueCallback = state.onValueChange
        val isSingleLine = maxLines == 1
        val imeAction = imeOptions.imeAction
        val keyModifier = CoreUtils.chain(emptyModifier, KeyHandlerElement(state, controller, value, true, isSingleLine,
            offsetMap, history, valueCallback, imeAction))
        val keyboardType = imeOptions.keyboardType
        // keyboard types 7 and 8 are password inputs
        val showKeyboard: Boolean
        if (keyboardType != 7 && keyboardType != 8) {
          showKeyboard = true
        } else {
          showKeyboard = false
        }
        // The remembered enabled value, showKeyboard and a FocusLambda remembered per showKeyboard
        // and adapter are passed to MiscUtils.focusModifier.
        val currentlyEnabled = enabledState.getValue() as Boolean
        val keyboardLambdaChanged = composer.changedBoolean(showKeyboard) or composer.changedInstance(inputAdapter)
        var keyboardHolder = composer.rememberedValue()
        if (keyboardLambdaChanged || keyboardHolder === empty) {
          keyboardHolder = FocusLambda(1.toByte(), inputAdapter, showKeyboard)
          composer.updateRememberedValue(keyboardHolder)
        }
        val keyboardModifier = MiscUtils.focusModifier(currentlyEnabled, showKeyboard, keyboardHolder as Callback0)
        var brush = composer.consume(BrushLocals.brush) as FillBrush
        val cursorColor = (composer.consume(BrushLocals.color) as ColorValue).packed
        // When the color local differs from this fixed color value, the brush local is replaced by
        // a solid fill of that color before the cursor draw block is built.
        val unspecifiedColor = GraphicsHelpers.colorFromInt(1308617531)
        if (!ColorMath.same(cursorColor, unspecifiedColor)) {
          brush = SolidColorFill(cursorColor)
        }
        val drawChanged = composer.changedInstance(state) or composer.changed(brush)
        var drawHolder = composer.rememberedValue()
        if (drawChanged || drawHolder === empty) {
          drawHolder = CursorDrawLambda(state, brush, 18.toByte())
          composer.updateRememberedValue(drawHolder)
        }
        // Chain order: the caller's modifier first, then the cursor draw, legacy adapter, keyboard
        // and focus elements, two layers, key handling, scrolling, hover, semantics, a positioned
        // callback and finally the position element; each then call appends after what is already
        // there.
        val combined = UtilityHub.withLayer(
            UtilityHub.withLayer(
                modifier.then(DrawHelpers.drawContent(emptyModifier, drawHolder as Callback1))
                    .then(LegacyAdapterElement(inputAdapter, state, controller)).then(keyboardModifier).then(focusModifier),
                LayerLambda(focusManager, state, 15.toByte())),
            LayerLambda(state, controller, 5.toByte())).then(keyModifier)
        val scrollSpec = ScrollSpec(scrollState, enabled, interactionSource)
        val scrolled = GraphicsHelpers.onPositioned(
            combined.then(ScrollElement(scrollSpec)).then(hoverModifier).then(semantics), StateLambda(state, 0.toByte()))
        val positionBlock = MixedLambda(controller, coroutineScope, 25.toByte())
        val fullModifier = scrolled.then(PositionElement(positionBlock))
        val showToolbar: Boolean
        // The selection toolbar modifier is attached only when the field is enabled and focused,
        // the state has requested the toolbar and the window is focused.
        if (enabled && state.hasFocus() && state.selectionToolbarRequested.getValue() as Boolean &&
            (windowInfo as WindowFocusInfo).isFocused()) {
          showToolbar = true
        } else {
          showToolbar = false
        }
        val toolbarModifier: UiModifier = if (showToolbar) {
          CoreUtils.chain(emptyModifier, ToolbarLambda(controller, 9.toByte()))
        } else {
          emptyModifier
        }
        // The content block is remembered under a fixed key and receives every modifier and state
        // object prepared above, while the outer modifier chain goes on the container node.
        selectionContainerLayout(fullModifier, controller,
            LambdaMemo.rememberBlock(-814563849,
                DecorationLambda(decorationBox, textStyle, state, minLines, maxLines, softWrap, scrollState, value,
                    visualTransformation, cursorModifier, drawModifier, positionModifier, toolbarModifier,
                    bringIntoView, controller, showToolbar, windowInfo, coroutineScope, onTextLayout, offsetMap,
                    density),
                composer),
            composer, 384)
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = CoreFieldRestart(value, onValueChange, modifier, textStyle, visualTransformation,
            onTextLayout, interactionSource, cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions,
            enabled, decorationBox, changedFlags, changedFlags1)
      }
    }

    @JvmStatic
    fun selectionContainerLayout(modifier: UiModifier, controller: SelectionController, content: ComposableBlock,
        composer: UiComposer, changedFlags: Int) {
      composer.startRestartGroup(2036174316)
      val dirty = (if (composer.changed(modifier)) 4 else 2) or changedFlags or
          (if (composer.changedInstance(controller)) 32 else 16)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val measurePolicy = BoxLayouts.measurePolicy(LayoutKeys.topStart, true)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentLocalMap()
        val materialized = CoreUtils.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(NodeConstructors.layoutNode)
        } else {
          composer.useNode()
        }
        NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap)
        NodeUpdater.set(LayoutKeys.setCompositeKeyHash, composer, keyHash)
        NodeUpdater.finishSetup(composer)
        NodeUpdater.set(LayoutKeys.setModifier, composer, materialized)
        // Shifting right by 3 moves the controller slot from 0x30 to 0x6 and the content slot from
        // 0x380 to 0x70, the first two slots of decorateContent's flags.
        SharedFunctions.decorateContent(controller, content, composer, dirty shr 3 and 0x7e)
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = LayoutRestart(modifier, controller, content, changedFlags, 4.toByte())
      }
    }

    @JvmStatic
    fun selectionHandles(controller: SelectionController, show: Boolean, composer: UiComposer, changedFlags: Int) {
      composer.startRestartGroup(626339208)
      val dirty = (if (composer.changedInstance(controller)) 4 else 2) or changedFlags or
          (if (composer.changedBoolean(show)) 32 else 16)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (show) {
          composer.startReplaceGroup(1530097388)
          val state = controller.state
          var layout: TextLayout? = null
          if (state != null) {
            val proxy = state.layoutResult()
            if (proxy != null) {
              val result = proxy.value
              val current = controller.state
              if (if (current != null) !current.delegateChanged else false) {
                layout = result
              }
            }
          }
          if (layout == null) {
            composer.startReplaceGroup(1530097387)
            composer.end(false)
          } else {
            composer.startReplaceGroup(1530097388)
            if (!TextSpan.isCollapsed(controller.value().selection)) {
              composer.startReplaceGroup(2109807302)
              val start = controller.offsetMap.originalToTransformed((controller.value().selection shr 32).toInt())
              val end = controller.offsetMap.originalToTransformed((controller.value().selection and 0xffffffffL).toInt())
              val startDirection = layout.directionAt(start)
              // The selection end is exclusive, so the end handle takes the direction of the last
              // selected character: for selection 2..5 that is index 4, and max with 0 keeps an
              // end of 0 from giving -1.
              val endDirection = layout.directionAt(Math.max(end - 1, 0))
              val startState = controller.state
              if (startState != null && startState.showStartHandle.getValue() as Boolean) {
                composer.startReplaceGroup(2110225306)
                HandleDrawing.handle(true, startDirection, controller, composer, (dirty shl 6 and 0x380) or 6)
                composer.end(false)
              } else {
                composer.startReplaceGroup(2110490542)
                composer.end(false)
              }
              val endState = controller.state
              if (endState != null && endState.showEndHandle.getValue() as Boolean) {
                composer.startReplaceGroup(2110574459)
                HandleDrawing.handle(false, endDirection, controller, composer, (dirty shl 6 and 0x380) or 6)
                composer.end(false)
              } else {
                composer.startReplaceGroup(2110838734)
                composer.end(false)
              }
              composer.end(false)
            } else {
              composer.startReplaceGroup(2110860558)
              composer.end(false)
            }
            val toolbarOwner = controller.state
            if (toolbarOwner != null) {
              val toolbarVisible = toolbarOwner.showFloatingToolbar
              // If the text changed since the controller's old value, the floating-toolbar flag is
              // reset to false; the toolbar is then shown or hidden from that flag, but only while
              // the field has focus.
              if (!CoreUtils.areEqual(controller.oldValue.text.plain, controller.value().text.plain)) {
                toolbarVisible.setValue(java.lang.Boolean.FALSE)
              }
              if (toolbarOwner.hasFocus()) {
                if (toolbarVisible.getValue() as Boolean) {
                  controller.showToolbar()
                } else {
                  controller.hideToolbar()
                }
              }
            }
            composer.end(false)
          }
          composer.end(false)
        } else {
          composer.startReplaceGroup(1989076778)
          composer.end(false)
          controller.hideToolbar()
        }
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = HandlesRestart(controller, show, changedFlags)
      }
    }

    @JvmStatic
    fun cursorHandle(controller: SelectionController, composer: UiComposer, changedFlags: Int) {
      composer.startRestartGroup(-1436003720)
      val dirty = (if (composer.changedInstance(controller)) 4 else 2) or changedFlags
      if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val state = controller.state
        if (state != null && state.showCursorHandle.getValue() as Boolean) {
          val transformed = controller.transformedText()
          if (transformed != null && transformed.plain.length > 0) {
            composer.startReplaceGroup(-2112351432)
            val controllerChanged = composer.changed(controller)
            var observerHolder = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (controllerChanged || observerHolder === empty) {
              observerHolder = CursorDragObserver(controller)
              composer.updateRememberedValue(observerHolder)
            }
            val dragObserver = observerHolder as DragGestureObserver
            val density = composer.consume(CompositionLocals.density) as DensityInfo
            val offsetMap = controller.offsetMap
            val selection = controller.value().selection
            val offset = offsetMap.originalToTransformed((selection shr 32).toInt())
            val currentState = controller.state
            val proxy: LayoutProxy? = if (currentState != null) {
              currentState.layoutResult()
            } else {
              null
            }
            val layout = proxy!!.value
            val rect = layout.cursorRect(RangeUtils.clamp(offset, 0, layout.input.text.plain.length))
            val left = rect.left
            val x = density.toPx(2.0f) / 2.0f + left
            val bottom = rect.bottom
            // packs the handle anchor as two floats in one long
            val anchor = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL)
            val anchorChanged = composer.changedLong(anchor)
            var providerHolder = composer.rememberedValue()
            if (anchorChanged || providerHolder === empty) {
              providerHolder = FixedPositionProvider(anchor)
              composer.updateRememberedValue(providerHolder)
            }
            val positionProvider = providerHolder as PositionProviderRef
            val handlerChanged = composer.changedInstance(dragObserver) or composer.changedInstance(controller)
            var handlerHolder = composer.rememberedValue()
            if (handlerChanged || handlerHolder === empty) {
              handlerHolder = CursorPointerHandler(dragObserver, controller)
              composer.updateRememberedValue(handlerHolder)
            }
            val handler = handlerHolder as PointerInputEventHandler
            val pointerModifier = PointerInputs.pointerInput(EmptyModifier.instance, dragObserver, handler)
            val semanticsChanged = composer.changedLong(anchor)
            var semanticsHolder = composer.rememberedValue()
            if (semanticsChanged || semanticsHolder === empty) {
              semanticsHolder = HandleSemanticsLambda(anchor, 9.toByte())
              composer.updateRememberedValue(semanticsHolder)
            }
            HandlePopup.show(positionProvider, SemanticsHelpers.semantics(pointerModifier, semanticsHolder as Callback1),
                0L, composer, 0)
            composer.end(false)
          } else {
            composer.startReplaceGroup(-2111042550)
            composer.end(false)
          }
        } else {
          composer.startReplaceGroup(-2111042550)
          composer.end(false)
        }
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = LambdaBundle(controller, changedFlags, 8.toByte())
      }
    }

    // Waits until no pointer in the current or following events is pressed.
    @JvmStatic
    suspend fun awaitAllReleased(scope: PointerEventScopeRef, pass: PointerPassRef) {
      // If no change in the current event is pressed, it returns without waiting. Otherwise it
      // awaits events on pass until one arrives with no pressed change; any pressed change in an
      // event triggers another wait.
      val changes = scope.owner.currentEvent.changes
      val size = changes.size
      var i = 0
      while (true) {
        if (i >= size) {
          return
        }
        if ((changes[i] as PointerChangeRef).pressed) {
          break
        }
        i++
      }
      var event = scope.awaitEvent(pass)
      outer@ while (true) {
        val current = event.changes
        val count = current.size
        var j = 0
        while (j < count) {
          if (!(current[j] as PointerChangeRef).pressed) {
            j++
            continue
          }
          event = scope.awaitEvent(pass)
          continue@outer
        }
        return
      }
    }

    @JvmStatic
    suspend fun runPointerScope(scope: PointerScopeHost, block: Callback2) {
      val context = coroutineContext
      val step = PointerBlockStep(context, block, null, 0.toByte())
      (scope as PointerNodeRef).awaitPointerScope(step)
    }

    @JvmStatic
    fun lowerCaseHash(value: String): Int {
      val length = value.length
      var hash = 0
      for (index in 0 until length) {
        hash = hash * 31 + Character.toLowerCase(value[index]).code
      }
      return hash
    }

    @JvmStatic
    fun containsPosition(node: PositionedNode, position: Long): Boolean {
      if (node.nodeState.attached) {
        val coordinator = UtilityHub.requireLayoutNode(node).nodeChain.outer as Coordinator
        if (coordinator.tailNode.attached) {
          val origin = coordinator.localToRoot(0L)
          val left = java.lang.Float.intBitsToFloat((origin shr 32).toInt())
          val top = java.lang.Float.intBitsToFloat((origin and 0xffffffffL).toInt())
          val size = node.size
          val bottom = (size and 0xffffffffL).toInt() + top
          val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
          if (left <= x && x <= (size shr 32).toInt() + left) {
            val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
            if (top <= y && y <= bottom) {
              return true
            }
          }
        }
      }
      return false
    }

    @JvmStatic
    fun invariantTypeOf(type: KotlinClassRef): CreatedType {
      val parameters = SharedFunctions.typeParametersOf(type)
      val arguments = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(parameters, 10))
      for (parameter in parameters as Iterable<TypeParameterRef>) {
        arguments.add(TypeProjectionRef(TypeFactory.createType(parameter, null, 7), VarianceKind.INVARIANT))
      }
      return TypeFactory.createType(type, arguments, 6)
    }

    @JvmStatic
    fun resolveKioskColors(activity: KioskActivity): JsonField<Int, Int>? {
      var dark = true
      val task = LoadThemeTask(2, null, 1.toByte())
      val prefs = SharedOps.runBlockingOn(DispatcherHolder.background, task) as Appearance
      val systemDark = (activity.resources.configuration.uiMode and 0x30) == 32
      val mode = prefs.mode
      val light = "light"
      if (CoreUtils.areEqual(mode, "light")) {
        dark = false
      } else if (CoreUtils.areEqual(mode, "system")) {
        dark = systemDark
      }
      val graph = GraphHolder.graph
      if (graph != null) {
        val colors = (graph.paletteRepository.getValue() as PaletteRepository).colorsFor(prefs.palette,
            if (dark) "dark" else light)
        val background = Color.parseColor(MapHelpers.valueFor("bg", colors) as String)
        val textColor = Color.parseColor(MapHelpers.valueFor("text", colors) as String)
        return JsonField(background, textColor)
      }
      Failures.stateError("Graph.init fehlt")
      return null
    }

    // Reads a var-int of at most four bytes; -1 needs more data, -2 is too long, -3 is not minimal.
    @JvmStatic
    fun readVarInt(buf: ByteBuf): Int {
      // Seven bits per byte, low group first, with the high bit meaning more bytes follow: 0xAC
      // 0x02 gives 0x2C + (2 shl 7) = 300. After four bytes shift is 28, so a fifth byte makes the
      // loop return -2 before reading it. Bytes read before a -1 or -2 result stay consumed from
      // buf.
      var shift = 0
      var result = 0
      var readByte: Byte
      do {
        if (shift > 21) {
          return -2
        }
        if (!buf.isReadable) {
          return -1
        }
        readByte = buf.readByte()
        result += (readByte.toInt() and 0x7f) shl shift
        shift += 7
        shift = shift.toByte().toInt()
      } while ((readByte.toInt() and 0x80) != 0)
      // A shift above 7 means two or more bytes were read; a zero final byte then added nothing,
      // as in 0x80 0x00, which spells 0 in two bytes.
      if (shift > 7 && readByte.toInt() == 0) {
        return -3
      }
      return result
    }

    @JvmStatic
    fun writeVarInt(buf: ByteBuf, value: Int) {
      var remaining = value
      do {
        var part = remaining and 0x7f
        remaining = remaining ushr 7
        if (remaining > 0) {
          part = part or 0x80
        }
        buf.writeByte(part)
      } while (remaining > 0)
    }

    @JvmStatic
    fun varIntSize(value: Int): Int {
      if (value > 127) {
        if (value > 16383) {
          if (value > 2097151) {
            return 4
          }
          return 3
        }
        return 2
      }
      return 1
    }

    @JvmStatic
    fun detachSession(state: EditorState) {
      val session = state.inputSession
      if (session != null) {
        val processor = state.editProcessor
        state.onValueChange.deliver(TextValue.copyOf(processor.currentValue as TextValue, null, 0L, 3))
        val service = session.service
        val currentSession = service.currentSession
        do {
          if (currentSession.compareAndSet(session, null)) {
            service.platform.stopInput()
            break
          }
        } while (currentSession.get() === session)
      }
      state.inputSession = null
    }

    @JvmStatic
    fun regionEquals(first: ByteArray, firstStart: Int, firstEnd: Int, second: ByteArray, secondStart: Int, secondEnd: Int): Boolean {
      if (firstEnd - firstStart != secondEnd - secondStart) {
        return false
      }
      if (first == second && firstStart == secondStart) {
        return true
      }
      var index = firstStart
      var otherIndex = secondStart
      while (index < firstEnd) {
        if (first[index] != second[otherIndex]) {
          return false
        }
        index++
        otherIndex++
      }
      return true
    }

    @JvmStatic
    fun expectsBody(method: RequestMethod, contentLength: Long, transferEncoding: HeaderText?, connection: ConnectionOptions?): Boolean {
      if (transferEncoding != null) {
        var end = transferEncoding.length - 1
        var start = 0
        var trimmingEnd = false
        // Two-phase trim: start first moves past leading blanks, then end moves back past trailing
        // ones. "  chunked\t" ends with start 2 and end 8, giving "chunked"; an all-blank value
        // leaves start past end, so trimmed is empty and the check throws.
        while (start <= end) {
          val ch = transferEncoding[if (!trimmingEnd) start else end]
          val blank: Boolean
          if (ch != ' ' && ch != '\t') {
            blank = false
          } else {
            blank = true
          }
          if (!trimmingEnd) {
            if (!blank) {
              trimmingEnd = true
              continue
            }
            start++
            continue
          }
          if (!blank) {
            break
          }
          end--
        }
        val trimmed = transferEncoding.subSequence(start, end + 1)
        if (!HeaderMatching.equalsIgnoreCase(trimmed, 0, trimmed.length, "chunked")) {
          throw ProtocolFormatException("Unsupported Transfer-Encoding: '" + transferEncoding + "'. Only 'chunked' is supported", 0)
        }
        return true
      }
      if (if (contentLength != -1L) contentLength <= 0L
          else method == RequestMethod.get || method == RequestMethod.head || method == RequestMethod.options ||
              connection == null || !connection.close) {
        return false
      }
      return true
    }

    @JvmStatic
    fun findClassDescriptor(module: ModuleInfo, locator: ClassLocator): ClassDesc? {
      val found = findClassifier(module, locator)
      if (found is ClassDesc) {
        return found
      }
      return null
    }

    @JvmStatic
    fun findClassifier(module: ModuleInfo, locator: ClassLocator): ClassifierDesc? {
      if (module.capability(MiscUtils.anchorCapability) == null) {
        val packageView = module.packageOf(locator.packagePath)
        val path = locator.relativePath.fqPath
        val segments = QualifiedPath.segments(path)
        val scope = packageView.scope
        val first = ListHelpers.firstOf(segments) as SimpleName
        val location = LookupLocation.FROM_DESERIALIZATION
        var result = scope.classifierNamed(first, location)
        if (result != null) {
          val iterator = segments.subList(1, segments.size).iterator()
          do {
            if (!iterator.hasNext()) {
              return result
            }
            val name = iterator.next() as SimpleName
            if (result !is ClassDesc) {
              return null
            }
            val inner = result.innerScope().classifierNamed(name, location)
            result = if (inner is ClassDesc) {
              inner
            } else {
              null
            }
          } while (result != null)
        }
        return null
      }
      Failures.unreachable()
      return null
    }

    @JvmStatic
    fun findOrCreateClass(module: ModuleInfo, locator: ClassLocator, holder: ValueHolder): ClassDesc {
      val found = findClassDescriptor(module, locator)
      if (found != null) {
        return found
      }
      return holder.resolveClass(locator, SequenceOps.toList(SequenceOps.mapped(
          SequenceOps.generate(locator, OuterClassStep.instance), TypeCountStep.instance)))
    }

    @JvmStatic
    fun filterMembers(type: KotlinClassRef): ArrayList<Any?> {
      val members = type.members() as Iterable<*>
      val list = ArrayList<Any?>()
      for (member in members) {
        if (member is MatchingMember) {
          list.add(member)
        }
      }
      return list
    }

    @JvmStatic
    suspend fun handleCallFailure(call: ServerCall, cause: Throwable) {
      UtilityHub.checkActive(call.callScope())
      // The step receives the continuation directly; if it returns COROUTINE_SUSPENDED this call
      // suspends until the step resumes it, otherwise execution goes on at once and the returned
      // value is discarded.
      suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        FailureLogStep(call, cause, continuation, 2.toByte()).invokeStep(Unit)
      }
      val mapped: StatusCode?
      if (cause is RequestRejectedException) {
        mapped = StatusCode.rejected
      } else if (cause !is UnsupportedRequestException && cause !is RequestContentException) {
        if (cause !is TimeoutException && cause !is RequestTimeoutException) {
          mapped = null
        } else {
          mapped = StatusCode.timedOut
        }
      } else {
        mapped = StatusCode.unsupported
      }
      val status = mapped ?: StatusCode.serverError
      val message = cause.message
      respondStatus(call, status, message)
    }
  }
}

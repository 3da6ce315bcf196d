/*
 * Gives one class several unrelated roles, each picked by a constructor that sets [kind] and fills
 * the four untyped slots. Each method casts those slots to the types its own role expects, so a
 * method called on an instance built for a different role fails with a ClassCastException. The
 * roles include a document-tree backup folder, telemetry events derived from successive printer
 * snapshots, annotation-argument collectors, per-component animation vectors, bit-packed enum
 * properties, paragraph splitting for text measurement, a keyed model store, delayed timeouts on a
 * Handler, event hubs backed by shared flows and aggregate tables built from database queries.
 * Only end() and the kind-only constructor branch on [kind]; every other method relies on the
 * caller having built the matching role.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import at.elsavo.bambutelemetry.db.AppDatabase
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

/**
 * Shared holder for several unrelated roles; [kind] selects the role and each
 * constructor fills the four slots the way that role expects.
 */
class DocumentBackup : AnnotationReader, ArgumentReader, ArrayReader, VectorAnimation, ClassDataSource,
    FileSystem, FiniteAnimation {
    /**
     * Role tag written by every constructor; end() uses 1 and 3 to pick its branch and treats any
     * other value as the array-argument role, and the kind-only constructor treats 15 differently
     * from all other values.
     */
    @JvmField var kind: Byte = 0
    /**
     * What each slot holds depends on the constructor. For example, the backup-folder role keeps
     * the ContentResolver in this slot, and the telemetry role keeps the nullable error-message
     * catalog here.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    /** As the event hub: the sink recorded events go to, emitted on the first flow (oldest dropped when full). */
    @JvmField val registry: HandlerRegistry = HandlerRegistry { event ->
        @Suppress("UNCHECKED_CAST")
        (first as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).tryEmit(event)
    }

    /**
     * Stores all five values unchanged and does no checks, so the slots must already match what
     * that kind's methods cast them to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 6 is a bit-packed enum: the int property holding the bits, a decoder from bits to an
     * entry index, the entry list, and one bit-field descriptor per ordinal. These are used by
     * readEnum and writeEnum.
     */
    constructor(storage: IntProperty, decoder: BitDecoder, entries: EntryList, fields: ArrayList<*>) {
        kind = 6
        first = storage
        second = decoder
        third = entries
        fourth = fields
    }

    /**
     * Kind 7 is the telemetry differ. The third slot stays null until the first collectEvents call
     * stores a snapshot, and the fourth slot maps each open HMS code to the time it was first
     * seen.
     */
    constructor(catalog: ApiClient, language: ValueThunk) {
        kind = 7
        first = catalog
        second = language
        fourth = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 16 keeps two functions memoized by the storage, built from LookupLambda modes 0 and 1.
     * findClass goes through the one in the fourth slot.
     */
    constructor(storage: StorageCache, module: ModuleRef) {
        kind = 16
        first = storage
        second = module
        third = storage.memoize(LookupLambda(this, 0.toByte()))
        fourth = storage.memoize(LookupLambda(this, 1.toByte()))
    }

    /**
     * Kind 17 indexes every class in the package by the class id resolved through the name table,
     * so findClassData is a single map lookup.
     */
    constructor(proto: PackageProto, nameTable: NameTable, version: FormatVersion, sourceLookup: SourceLookup) {
        kind = 17
        first = nameTable
        second = version
        third = sourceLookup
        val classes = proto.classes as Iterable<*>
        // associateBy keeps the last proto when two classes resolve to the same id.
        fourth = classes.associateBy { Lookups.classIdOf(first as NameTable, (it as ClassProto).nameIndex) }
    }

    /**
     * Kind 23 is timeout tracking. The third slot is a private lock object that guards the
     * token-to-task map in the fourth slot, and the first slot is a box whose value must be a
     * Handler by the time track or cancel runs.
     */
    constructor(handlerBox: ValueBox, target: LaunchTarget) {
        kind = 23
        first = handlerBox
        second = target
        third = Any()
        fourth = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 22 keeps the scope, the consumer (not the callbacks), a channel built with capacity
     * Int.MAX_VALUE and a value box.
     */
    constructor(
        scope: ScopeHolder,
        onComplete: CompletionCallback,
        onUndelivered: UndeliveredCallback,
        consumer: MessageConsumer
    ) {
        kind = 22
        first = scope
        second = consumer
        third = Builders.channel(Int.MAX_VALUE, null, null, 6)
        fourth = ValueBox(5.toByte())
        // The completion hook is registered only when the scope's context carries a Job; without
        // one, no callback is wired.
        val job = scope.context.lookup(ContextKeys.JOB) as kotlinx.coroutines.Job?
        if (job != null) {
            job.onCompletion(CompletionLambda(onComplete, this, onUndelivered, 12.toByte()))
        }
    }

    /**
     * Kind 24 keeps the context plus three ContextTask instances. Each task gets the application
     * context and the owner, and they differ only by mode 0, 1 and 2.
     */
    constructor(context: Context, owner: DocumentBackup) {
        kind = 24
        val firstTask = ContextTask(Objects.requireNonNull(context.applicationContext), owner, 0.toByte())
        val secondTask = ContextTask(Objects.requireNonNull(context.applicationContext), owner, 1.toByte())
        val thirdTask = ContextTask(Objects.requireNonNull(context.applicationContext), owner, 2.toByte())
        first = context
        second = firstTask
        third = secondTask
        fourth = thirdTask
    }

    /**
     * Kind 28 is the model store. The Token in the fourth slot is the lock that getModel
     * synchronizes on.
     */
    constructor(store: KeyedStore, factory: ModelFactory, extras: ModelExtras) {
        kind = 28
        first = store
        second = factory
        third = extras
        fourth = Token(2.toByte())
    }

    /**
     * Kind 12 fills four hash maps by streaming five queries through RowLambda modes 0 to 4.
     * filamentsOf expects the second map to go from model id to file rows and the fourth to go
     * from file id to a set of filaments.
     */
    constructor(database: AppDatabase) {
        kind = 12
        first = HashMap<Any?, Any?>()
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fourth = HashMap<Any?, Any?>()
        // Jobs are ordered by start time and then by id, so the row handler sees them
        // chronologically, and jobs with equal start times come in a stable order.
        Queries.forEachRow(
            database,
            "SELECT f.model_id, j.printer_id, j.started_at, j.result, j.ended_at FROM jobs j JOIN model_files f ON f.id = j.model_file_id ORDER BY j.started_at, j.id",
            arrayOfNulls<Any>(0), RowLambda(this, 0.toByte())
        )
        Queries.forEachRow(
            database,
            "SELECT f.model_id, SUM(u.grams) FROM spool_usage u JOIN jobs j ON j.id = u.job_id JOIN model_files f ON f.id = j.model_file_id GROUP BY f.model_id",
            arrayOfNulls<Any>(0), RowLambda(this, 1.toByte())
        )
        Queries.forEachRow(
            database,
            "SELECT id, model_id, imported_at, COALESCE(project_name, '') || ' ' || COALESCE(original_name, '') FROM model_files",
            arrayOfNulls<Any>(0), RowLambda(this, 2.toByte())
        )
        Queries.forEachRow(
            database,
            "SELECT model_file_id, MIN(`index`) FROM plates WHERE thumbnail_path IS NOT NULL GROUP BY model_file_id",
            arrayOfNulls<Any>(0), RowLambda(this, 3.toByte())
        )
        Queries.forEachRow(
            database,
            "SELECT model_file_id, filaments_json FROM plates WHERE filaments_json IS NOT NULL",
            arrayOfNulls<Any>(0), RowLambda(this, 4.toByte())
        )
    }

    /**
     * Kind 15 sets only the third slot to a ValueThunk bound to this instance. Every other kind
     * gets two drop-oldest shared flows, each stored in two slots, and the registry sink emits
     * into the one in the first slot.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            15 -> third = ValueThunk(this, 5.toByte())
            else -> {
                val policy = OverflowPolicy.DROP_OLDEST
                first = Interop.sharedFlow(1024, 1, policy)
                second = first
                third = Interop.sharedFlow(256, 1, policy)
                fourth = third
            }
        }
    }

    /**
     * Kind 29 routes work through a SerialRunner on the given service, plus a dispatcher built
     * from it. The third slot holds a main-looper Handler and the fourth a runner bound to this
     * instance.
     */
    constructor(service: ExecutorService) {
        kind = 29
        third = Handler(Looper.getMainLooper())
        fourth = MainThreadRunner(this)
        val serial = SerialRunner(service)
        first = serial
        second = ExecutorBridge.dispatcherOf(serial)
    }

    /**
     * Only the first slot and the kind are set; the other three slots start null, and the vector
     * methods fill them lazily on first use.
     */
    constructor(first: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
    }

    /**
     * Kind 14 keeps the owner, a priority registry and two insertion-ordered sets. addHandler and
     * addInput use the fourth set so each object is registered at most once.
     */
    constructor(owner: EventOwner) {
        kind = 14
        first = owner
        second = PriorityRegistry()
        third = LinkedHashSet<Any?>()
        fourth = LinkedHashSet<Any?>()
    }

    constructor(loader: ClassLoader, settings: LoaderSettings, store: KeyedStore) {
        kind = 0
        val box = ValueBox(24.toByte())
        first = loader
        second = settings
        third = store
        fourth = box
    }

    /**
     * Kind 20 resolves the tree's root document once. The third slot holds its id for listing
     * children, and the fourth holds its URI, which is the parent for newly created files.
     */
    constructor(resolver: ContentResolver, treeUri: Uri) {
        kind = 20
        first = resolver
        second = treeUri
        val treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri)
        third = treeDocumentId
        fourth = DocumentsContract.buildDocumentUriUsingTree(treeUri, treeDocumentId)
    }

    /**
     * Kind 11 reads glyph metadata from a table-with-offsets buffer. A field offset is relative to
     * the table position, and a vector field stores a relative pointer to its length word. For
     * example, field offset 8 at position 100 gives 108, and an int of 20 stored there puts the
     * length at 128. A missing field counts as zero.
     */
    constructor(typeface: Typeface, table: GlyphTable) {
        kind = 11
        fourth = typeface
        first = table
        third = GlyphNode(1024)
        // Glyph count, read from the vector stored in field 6 of the table
        val listOffset = table.fieldOffset(6)
        val count: Int
        if (listOffset != 0) {
            val vectorStart = listOffset + table.position
            val dataStart = (table.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
            count = (table.buffer as ByteBuffer).getInt(dataStart)
        } else {
            count = 0
        }
        // Two chars are reserved per entry so that any code point fits, including a supplementary
        // one that needs a surrogate pair; 3 entries give 6 chars. A code point below the
        // supplementary range fills only the first of its two slots.
        second = CharArray(count shl 1)
        val listOffset2 = table.fieldOffset(6)
        val total: Int
        if (listOffset2 != 0) {
            val vectorStart = listOffset2 + table.position
            val dataStart = (table.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
            total = (table.buffer as ByteBuffer).getInt(dataStart)
        } else {
            total = 0
        }
        for (index in 0 until total) {
            val info = CmapTable(this, index)
            val entry = info.getTable()
            val codepointOffset = entry.fieldOffset(4)
            // Writes entry index×2 onward; a missing code-point field writes code point 0.
            Character.toChars(
                if (codepointOffset != 0) (entry.buffer as ByteBuffer).getInt(codepointOffset + entry.position) else 0,
                second as CharArray,
                index shl 1
            )
            val lengthEntry = info.getTable()
            val lengthOffset = lengthEntry.fieldOffset(16)
            val length: Int
            if (lengthOffset != 0) {
                val vectorStart = lengthOffset + lengthEntry.position
                val dataStart = (lengthEntry.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
                length = (lengthEntry.buffer as ByteBuffer).getInt(dataStart)
            } else {
                length = 0
            }
            // An entry whose vector at field 16 is missing or empty is rejected here, before it
            // reaches the trie, because the insert below uses length minus one as its last index.
            if (length <= 0) {
                Errors.invalidArgument("invalid metadata codepoint length")
                throw NullPointerException()
            }
            val root = third as GlyphNode
            val putEntry = info.getTable()
            val putOffset = putEntry.fieldOffset(16)
            val putLength: Int
            if (putOffset != 0) {
                val vectorStart = putOffset + putEntry.position
                val dataStart = (putEntry.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
                putLength = (putEntry.buffer as ByteBuffer).getInt(dataStart)
            } else {
                putLength = 0
            }
            // Inserts the entry into the shared trie root, passing 0 and the last index of that
            // vector.
            root.put(info, 0, putLength - 1)
        }
    }

    /**
     * Kind 18 keeps the sink, an atomic counter, a concurrent deque, and a scope that uses a
     * supervisor job on a dedicated single-thread executor, so work launched there runs off the
     * caller's thread.
     */
    constructor(sink: EventSink) {
        kind = 18
        first = sink
        second = AtomicLong()
        third = ConcurrentLinkedDeque<Any?>()
        val service = Executors.newSingleThreadExecutor(WorkerThreadFactory())
        val dispatcher = ExecutorDispatcher(service)
        fourth = Scopes.create(Kits.combine(Jobs.supervisor(), dispatcher))
    }

    /**
     * Kind 1 collects a member's annotations. The same owner is stored twice because
     * visitAnnotation reads it from the third slot while parameterAnnotation reads the fourth, and
     * annotations gather in the second slot until end() stores them.
     */
    constructor(owner: MemberAnnotations, signature: MemberSignature) {
        kind = 1
        fourth = owner
        third = owner
        first = signature
        second = ArrayList<Any?>()
    }

    constructor(host: ScrollHost, spec: ScrollSpec, state: FloatState) {
        kind = 9
        first = host
        second = spec
        third = state
        fourth = ScrollLambda(this, spec)
    }

    /**
     * Kind 4 is an array argument. Elements accumulate in the first slot, and end() turns them
     * into one array constant for the named parameter.
     */
    constructor(loader: AnnotationLoader, name: SimpleName, collector: ArgumentCollector) {
        kind = 4
        second = loader
        third = name
        fourth = collector
        first = ArrayList<Any?>()
    }

    /**
     * Kind 3 wraps a nested annotation inside an array. The first slot repeats the collector so
     * that the argument callbacks, which forward to the first slot, reach it, and end() hands the
     * single result to the parent's element list.
     */
    constructor(collector: ArgumentCollector, parent: DocumentBackup, elements: ArrayList<*>) {
        kind = 3
        second = collector
        third = parent
        fourth = elements
        first = collector
    }

    /**
     * Kind 5 maps enum entries by their resolved names, and both the second and third slots are
     * lazy values computed on first access.
     */
    constructor(owner: DeserializedClass) {
        kind = 5
        fourth = owner
        val entries = owner.proto.enumEntries as Iterable<*>
        first = entries.associateBy {
            Lookups.nameOf(owner.context.nameSource as NameSource, (it as EnumEntryProto).nameIndex)
        }
        val current = fourth as DeserializedClass
        second = (current.context.components as Components).storage.lazyValue(ClassLambda(this, current, 6.toByte()))
        val storage = ((fourth as DeserializedClass).context.components as Components).storage
        val names = EnumLambda(this, 15.toByte())
        third = StoredLazyValue(storage, names)
    }

    /**
     * Builds a kind-26 decay role whose first slot holds the spec used by decayVelocity; the third
     * slot starts null and is allocated on the first call.
     */
    constructor(source: DecaySource) : this(SpecHolder(source, 9.toByte()), 26.toByte())

    /**
     * Kind 13 cuts the text into ranges with a uniform paragraph style, then builds one measured
     * ParagraphInfo per range. hasStaleFonts later reads that list from the fourth slot.
     */
    constructor(
        text: StyledText,
        style: TextStyleSet,
        placeholders: List<*>,
        density: ScreenDensity,
        fontResolver: FontResolver,
        flag: Boolean
    ) {
        kind = 13
        first = text
        second = placeholders
        Kits.lazyOf(LazyMode.NONE, MeasureLambda(this, 0.toByte()))
        // Measurement is deferred: the lazy value runs only when first read.
        third = Kits.lazyOf(LazyMode.NONE, MeasureLambda(this, 1.toByte()))
        val paragraphStyle = style.paragraphStyle
        val spans = text.spanStyles
        val content = text.text
        val empty = NoItems.INSTANCE
        val sortedSpans: List<*> = if (spans != null) CollectionOps.sortedWith(spans, SpanOrder(8.toByte())) else empty
        // Split the text into ranges covered by nested paragraph styles
        val ranges = ArrayList<Any?>()
        // Stack of open nested style ranges; the last element is the innermost range and carries
        // the merged style.
        val open = SpanDeque()
        var position = 0
        val spanCount = sortedSpans.size
        for (index in 0 until spanCount) {
            val span = sortedSpans[index] as Ranged
            val merged = paragraphStyle.merge(span.item as ParaStyle)
            val start = span.start
            val end = span.end
            if (start > end) {
                TextErrors.illegalArgument("Reversed range is not supported")
            }
            // Fills the gap before the next span. With no open range the gap takes the base style,
            // and with an open range that covers the span's start it takes that range's style.
            // Otherwise the top range is closed at its end and every range ending there is popped.
            // Example: on text of length 10, spans A[0,10) and B[2,5) give [0,2) A, [2,5) A merged
            // with B, and [5,10) A.
            while (position < start) {
                if (open.isEmpty()) {
                    ranges.add(Ranged(position, start, paragraphStyle))
                    position = start
                    break
                }
                val top = open.last() as Ranged
                val topEnd = top.end
                val topItem = top.item
                if (start < topEnd) {
                    ranges.add(Ranged(position, start, topItem))
                    position = start
                    continue
                }
                ranges.add(Ranged(position, topEnd, topItem))
                position = top.end
                while (!open.isEmpty() && position == (open.last() as Ranged).end) {
                    open.removeLast()
                }
            }
            val current = open.lastOrNull() as Ranged?
            if (current != null) {
                val currentEnd = current.end
                val currentItem = current.item
                val currentStart = current.start
                // A span with exactly the same bounds as the top is merged into it rather than
                // nested.
                if (currentStart == start && currentEnd == end) {
                    open.removeLast()
                    val combined = (currentItem as ParaStyle).merge(merged)
                    open.addLast(Ranged(start, end, combined))
                } else if (currentStart == currentEnd) {
                    ranges.add(Ranged(currentStart, currentEnd, currentItem))
                    open.removeLast()
                    open.addLast(Ranged(start, end, merged))
                } else {
                    // A span that starts inside the top range but ends past it is a partial
                    // overlap and is rejected; nesting must be proper.
                    if (currentEnd < end) {
                        throw IllegalArgumentException()
                    }
                    val combined = (currentItem as ParaStyle).merge(merged)
                    open.addLast(Ranged(start, end, combined))
                }
            } else {
                open.addLast(Ranged(start, end, merged))
            }
        }
        // Closes the remaining open ranges from the inside out, so each emitted range runs from
        // the current position to the end of the range at the top of the stack.
        while (position <= content.length && !open.isEmpty()) {
            val top = open.last() as Ranged
            val topItem = top.item
            val topEnd = top.end
            ranges.add(Ranged(position, topEnd, topItem))
            while (!open.isEmpty() && topEnd == (open.last() as Ranged).end) {
                open.removeLast()
            }
            position = topEnd
        }
        // Text after the last styled range takes the base paragraph style.
        if (position < content.length) {
            val length = content.length
            ranges.add(Ranged(position, length, paragraphStyle))
        }
        // Empty text with no spans still yields one empty paragraph, so the list built below is
        // never empty.
        if (ranges.isEmpty()) {
            ranges.add(Ranged(0, 0, paragraphStyle))
        }
        val infos = ArrayList<Any?>(ranges.size)
        val rangeCount = ranges.size
        for (index in 0 until rangeCount) {
            val range = ranges[index] as Ranged
            val start = range.start
            val end = range.end
            val part = if (start != end) content.substring(start, end) else ""
            val found = TextRanges.annotationsIn(text, start, end, AnnotationFilter(11.toByte()))
            val partText = StyledText(part, found ?: empty)
            var rangeStyle = range.item as ParaStyle
            // Direction 0 counts as unset and is replaced by the base paragraph's direction.
            if (rangeStyle.direction == 0) {
                val direction = paragraphStyle.direction
                rangeStyle = ParaStyle(
                    rangeStyle.alignment, direction, rangeStyle.lineHeight, rangeStyle.indent,
                    rangeStyle.platform, rangeStyle.lineHeightStyle, rangeStyle.lineBreak,
                    rangeStyle.hyphens, rangeStyle.motion
                )
            }
            val partStyle = TextStyleSet(style.spanStyle, paragraphStyle.merge(rangeStyle))
            val partAnnotations = partText.annotations
            val annotations = partAnnotations ?: empty
            val holders = second as List<*>
            val placed = ArrayList<Any?>(holders.size)
            val holderCount = holders.size
            for (holderIndex in 0 until holderCount) {
                val holder = holders[holderIndex] as Ranged
                val holderStart = holder.start
                val holderEnd = holder.end
                // A placeholder that touches this range must lie fully inside it, and its offsets
                // are rebased to the paragraph start; for example, [6,7) in paragraph [5,10)
                // becomes [1,2).
                if (TextRanges.intersects(start, end, holderStart, holderEnd)) {
                    if (start > holderStart || holderEnd > end) {
                        TextErrors.illegalArgument("placeholder can not overlap with paragraph.")
                    }
                    val item = holder.item
                    placed.add(Ranged(holderStart - start, holderEnd - start, item))
                }
            }
            val measure = ParagraphMeasure(part, partStyle, annotations, placed, fontResolver, density, flag)
            infos.add(ParagraphInfo(measure, start, end))
        }
        fourth = infos
    }

    /**
     * Asks the parent of the node in the first slot how much of the fling it consumes; zero is
     * reported when there is no node or no parent.
     */
    suspend fun dispatchPreFling(available: Long): FlingVelocity {
        val node = first as ScrollNode?
        val parent = node?.parentNode()
        val consumed: Long
        if (parent == null) {
            consumed = 0L
        } else {
            consumed = parent.preFling(available).packed
        }
        return FlingVelocity(consumed)
    }

    /**
     * Looks the display name up among the folder's current children; it returns false without
     * calling the provider when no child has that name.
     */
    @Throws(FileNotFoundException::class)
    override fun delete(name: String): Boolean {
        val uri = listChildren().get(name)
        if (uri != null) {
            return DocumentsContract.deleteDocument(first as ContentResolver, uri)
        }
        return false
    }

    /**
     * Goes through the memoized function in the fourth slot, keyed by class id together with its
     * type arguments.
     */
    fun findClass(classId: ClassKey, typeArguments: List<*>): ClassSymbol {
        return (fourth as MemoFunction).compute(ClassRequest(classId, typeArguments)) as ClassSymbol
    }

    /**
     * The third slot yields the scope only after a dispatcher has been attached; until then the
     * illegal-state error is raised.
     */
    fun nestedScope(): TaskScope? {
        val scope = (third as ValueSource).produce() as TaskScope?
        if (scope != null) {
            return scope
        }
        Errors.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    /**
     * Returns true as soon as any paragraph reports stale fonts; the list always has at least one
     * paragraph.
     */
    fun hasStaleFonts(): Boolean {
        val infos = fourth as ArrayList<*>
        val size = infos.size
        for (index in 0 until size) {
            if ((infos[index] as ParagraphInfo).intrinsics.hasStaleFonts()) {
                return true
            }
        }
        return false
    }

    fun currentValue(): Float {
        return ((third as FloatState).value as Number).toFloat()
    }

    /**
     * Reads the packed int, decodes it to an index and returns the entry at that index; the
     * property argument is not consulted.
     */
    fun readEnum(property: PropertyRef, owner: Any?): Enum<*> {
        val bits = ((first as IntProperty).get(owner) as Number).toInt()
        return (third as EntryList).get(((second as BitDecoder).decode(bits) as Indexed).index()) as Enum<*>
    }

    /**
     * Reuses the vector in the third slot across calls and allocates it once from the initial
     * value's shape. Each component plans a fling from its velocity and samples the spline at
     * elapsed time divided by duration, or at 1.0 when the duration is not positive. For example,
     * 250 ms of a 500 ms plan samples at 0.5, giving coefficient × distance ÷ 500 × 1000, signed
     * by the initial velocity.
     */
    fun decayVelocity(playTimeNanos: Long, initialValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        var vector = third as AnimVector?
        if (vector == null) {
            vector = initialValue.newInstance()
            third = vector
        }
        val size = vector.size()
        var index = 0
        while (index < size) {
            val target = third as AnimVector
            val holder = first as SpecHolder
            val velocity = initialVelocity.get(index)
            // Integer division truncates, so 1,999,999 ns counts as 1 ms.
            val millis = playTimeNanos / 1000000L
            val plan = (holder.target as FlingMath).plan(velocity)
            val duration = plan.duration
            val coefficient = SplineTable.at(if (duration > 0L) millis.toFloat() / duration else 1.0f).velocityCoefficient
            target.set(Math.signum(plan.initialVelocity) * coefficient * plan.distance / duration * 1000.0f, index)
            index++
        }
        return third as AnimVector
    }

    /**
     * Everything runs under the store's lock, so concurrent calls for the same key see a single
     * model. A stored model of the right type is returned, with its saved state reattached when
     * the factory supports it. Otherwise a new model is created with the key added to the extras,
     * stored under the key, and any model it displaces is cleared.
     */
    fun getModel(type: ModelType, key: String): ScreenModel {
        var model: ScreenModel?
        synchronized(fourth as Token) {
            model = (first as KeyedStore).entries.get(key) as ScreenModel?
            if (type.isInstance(model)) {
                val factory = second as ModelFactory
                if (factory is SavedStateFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        val registry = factory.registry
                        StateHandles.attach(model, registry, lifecycle)
                    }
                }
            } else {
                val extras = MutableExtras(third as ModelExtras)
                val modelKey = ModelKeys.KEY
                extras.values.put(modelKey, key)
                val factory = second as ModelFactory
                // Tries the three factory entry points in turn; AbstractMethodError is thrown when
                // the factory class does not implement the entry point being called, so the next
                // one is tried.
                model = try {
                    factory.create(type, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.createFromClass(Interop.javaClassOf(type), extras)
                    } catch (e2: AbstractMethodError) {
                        factory.createPlain(Interop.javaClassOf(type))
                    }
                }
                val store = first as KeyedStore
                val previous = store.entries.put(key, model) as ScreenModel?
                if (previous != null) {
                    previous.clear()
                }
            }
        }
        return model!!
    }

    /**
     * Walks the links in the first slot recursively and returns true if this node or any later
     * node carries the key; the recursion depth equals the chain length.
     */
    fun inChain(key: ChainKey): Boolean {
        if ((second as ChainKey) != key) {
            val next = first as DocumentBackup?
            if (next == null || !next.inChain(key)) {
                return false
            }
        }
        return true
    }

    /**
     * Unions the filament sets of every file belonging to the model. An unknown model or a file
     * without a set adds nothing, and toSet removes filaments that appear in several files.
     */
    fun filamentsOf(modelId: Long): Set<*> {
        val files = (second as HashMap<Any?, Any?>).get(modelId) as List<*>?
        val rows: Iterable<*> = files ?: NoItems.INSTANCE
        val result = ArrayList<Any?>()
        for (row in rows) {
            var set = (fourth as HashMap<Any?, Any?>).get((row as ModelFileRow).id) as Set<*>?
            if (set == null) {
                set = NoMembers.INSTANCE
            }
            CollectionAdds.addAll(result, set as Iterable<*>)
        }
        return CollectionOps.toSet(result)
    }

    /** Compares [snapshot] with the previous one and returns the resulting telemetry events. */
    fun collectEvents(now: Long, snapshot: PrinterState): ArrayList<*> {
        // Persists across calls, so an HMS code stays open from the snapshot in which it appears
        // until the first snapshot without it.
        val openHms = fourth as LinkedHashMap<Any?, Any?>
        val state = snapshot.gcodeState
        val activeSlot = snapshot.activeSlotKey
        // The previous snapshot is read before being replaced. On the first call it is null, so
        // only HMS start events can be produced; state, error and slot changes need two snapshots.
        val previous = third as PrinterState?
        third = snapshot
        val events = ArrayList<Any?>()
        val entries = snapshot.hms as Iterable<*>
        // Entries that share a code collapse into the last one.
        val current = entries.associateBy { (it as HmsEntry).code }
        for ((entryKey, entryValue) in current) {
            val key = entryKey as String
            val value = entryValue as HmsEntry
            // Only newly seen codes emit hms_start; codes that are still open stay silent.
            if (!openHms.containsKey(key)) {
                openHms.put(key, now)
                val severity = Couple("severity", JsonValues.text(value.severity))
                val moduleName = value.module
                val module = Couple("module", moduleName?.let { JsonValues.text(it) } ?: JsonNothing.INSTANCE)
                val messageText = value.message
                val message = Couple("message", messageText?.let { JsonValues.text(it) } ?: JsonNothing.INSTANCE)
                val wikiUrl = value.wikiUrl
                val payload = Builders.jsonObject(
                    severity, module, message,
                    Couple("wikiUrl", wikiUrl?.let { JsonValues.text(it) } ?: JsonNothing.INSTANCE)
                )
                events.add(StatusEvent("hms_start", key, payload))
            }
        }
        // Iterates over a copy of the keys because entries are removed from the map inside the
        // loop. A code opened at 1000 and missing at 4500 reports durationMs 3500.
        for (openKey in CollectionOps.toList(openHms.keys)) {
            val code = openKey as String
            if (!current.containsKey(code)) {
                val startedAt = (openHms.remove(code) as Number).toLong()
                val payload = Builders.jsonObject(
                    Couple("startedAt", JsonValues.number(startedAt)),
                    Couple("durationMs", JsonValues.number(now - startedAt))
                )
                events.add(StatusEvent("hms_end", code, payload))
            }
        }
        if (previous != null) {
            val previousSlot = previous.activeSlotKey
            val previousState = previous.gcodeState
            // A state_change event is keyed by the new state's name and records both names plus
            // the optional stage label.
            if (previousState != state) {
                val stateName = state.name
                val stage = snapshot.stageLabel
                val payload = Builders.jsonObject(
                    Couple("from", JsonValues.text(previousState.name)),
                    Couple("to", JsonValues.text(state.name)),
                    Couple("stage", stage?.let { JsonValues.text(it) } ?: JsonNothing.INSTANCE)
                )
                events.add(StatusEvent("state_change", stateName, payload))
            }
            // A null error counts as 0, meaning no error. An event fires only for a nonzero code
            // that differs from the previous one, so a persisting error is reported once.
            val errorCode = snapshot.printError ?: 0L
            if (errorCode != 0L) {
                if (errorCode != (previous.printError ?: 0L)) {
                    // Eight-digit uppercase hex key; for example, 0x1A2B becomes 00001A2B, and the
                    // catalog is searched with the same padded form.
                    val errorKey = String.format("%08X", errorCode)
                    val catalog = first as ApiClient?
                    val message = if (catalog != null) {
                        val tables = catalog.tables
                        val language = (second as ValueThunk).produce() as String
                        val code = TextPadding.pad(8, errorCode.toString(16).uppercase(Locale.ROOT))
                        // The first table is searched first; the second is consulted only when the
                        // first has no message in the requested language.
                        var text = ApiClient.messageFor(
                            ((tables.value as Couple).first as JsonMap).get(code) as JsonItem?, language
                        )
                        if (text == null) {
                            text = ApiClient.messageFor(
                                ((tables.value as Couple).second as JsonMap).get(code) as JsonItem?, language
                            )
                        }
                        if (text != null) JsonValues.text(text) ?: JsonNothing.INSTANCE else JsonNothing.INSTANCE
                    } else {
                        JsonNothing.INSTANCE
                    }
                    events.add(StatusEvent("print_error", errorKey, Builders.jsonObject(Couple("message", message))))
                }
            }
            if (activeSlot != previousSlot) {
                // The slot details come from the new snapshot and are null when no slot carries
                // the new key.
                val slot = (snapshot.collectFilamentSlots() as ArrayList<*>).firstOrNull { (it as SlotState).key == activeSlot } as SlotState?
                val from = Couple("from", previousSlot?.let { JsonValues.text(it) } ?: JsonNothing.INSTANCE)
                val to = activeSlot?.let { JsonValues.text(it) } ?: JsonNothing.INSTANCE
                val payload = Builders.jsonObject(from, Couple("to", to), Couple("slot", Builders.slotJson(slot)))
                events.add(StatusEvent("active_slot_change", activeSlot, payload))
            }
            // Slots are matched by key. A slot present in only one of the two snapshots produces
            // no filament event.
            val before = (previous.collectFilamentSlots() as ArrayList<*>).associateBy { (it as SlotState).key }
            for (slot in snapshot.collectFilamentSlots() as ArrayList<*>) {
                slot as SlotState
                val old = before.get(slot.key) as SlotState?
                if (old != null && old.joinedKey() != slot.joinedKey()) {
                    // Not present before means loaded, not present now means removed, and any
                    // other difference in the joined key means a change.
                    val type = if (!old.present) "filament_loaded" else if (!slot.present) "filament_removed" else "filament_change"
                    val slotId = slot.key
                    val payload = Builders.jsonObject(
                        Couple("before", Builders.slotJson(old)),
                        Couple("after", Builders.slotJson(slot))
                    )
                    events.add(StatusEvent(type, slotId, payload))
                }
            }
        }
        return events
    }

    /**
     * Clears the field's bits and then adds the entry's bits, which acts like OR because the bits
     * were just cleared. Example: width 2, shift 3 and stored 0b11111 are cleared to 0b00111, and
     * entry bits 0b10 give 0b10111.
     */
    fun writeEnum(owner: BitOwner, property: PropertyRef, value: Enum<*>) {
        val storage = first as IntProperty
        val field = (fourth as ArrayList<*>).get(value.ordinal) as BitField
        val bits = (storage.get(owner) as Number).toInt()
        val mask = (1 shl field.width) - 1
        val shift = field.shift
        // Clear the field's bits, then store the entry's bits at the same position
        storage.set(owner, (bits and (mask shl shift).inv()) + (field.bits shl shift))
    }

    fun log(time: Long, message: String) {
        (third as EventQueue).offer(LogLine(time, message))
    }

    /**
     * Posts a timeout task 5,400,000 ms (90 minutes) later and records it under the token so that
     * cancel can find and remove it.
     */
    fun track(token: StartToken) {
        val task = TimeoutTask(this, token, 10.toByte())
        synchronized(third as Any) {
            (fourth as LinkedHashMap<Any?, Any?>).put(token, task)
        }
        ((first as ValueBox).value as Handler).postDelayed(task, 5400000L)
    }

    /**
     * Parameter annotations are stored under the member signature with "@" and the index appended.
     * The list for a signature is created once and then reused, so repeated visits append to the
     * same list.
     */
    fun parameterAnnotation(index: Int, classId: ClassKey, source: SourceHint): ArgumentCollector {
        val signature = first as MemberSignature
        val parameterSignature = MemberSignature(StringBuilder(signature.text).append('@').append(index).toString())
        val owner = fourth as MemberAnnotations
        val annotations = owner.annotations as HashMap<Any?, Any?>
        var list = annotations.get(parameterSignature) as MutableList<Any?>?
        if (list == null) {
            list = ArrayList()
            annotations.put(parameterSignature, list)
        }
        return (owner.loader as AnnotationLoader).argumentVisitor(classId, source, list)
    }

    /**
     * Finishes an argument according to kind. Kind 1 stores the collected annotations only when
     * there are any. Kind 3 ends the nested collector before reading its single result, since that
     * result exists only after end.
     */
    override fun end() {
        when (kind.toInt()) {
            1 -> {
                val collected = second as ArrayList<*>
                if (!collected.isEmpty()) {
                    ((third as MemberAnnotations).annotations as HashMap<Any?, Any?>).put(first as MemberSignature, collected)
                }
            }
            3 -> {
                (second as ArgumentCollector).end()
                ((third as DocumentBackup).first as ArrayList<Any?>).add(
                    AnnotationConstant(CollectionOps.single(fourth as ArrayList<*>) as AnnotationData)
                )
            }
            else -> {
                // Array-argument role. A known parameter receives an array constant typed by that
                // parameter. For a container annotation's "value", the nested annotations are
                // added individually to the collector's results, and any element that is not an
                // annotation is dropped. Other names are ignored.
                val collector = fourth as ArgumentCollector
                val name = third as SimpleName
                val elements = first as ArrayList<*>
                val parameter = ParameterLookup.find(name, collector.annotationClass as ClassSymbol)
                if (parameter != null) {
                    val arguments = collector.arguments as HashMap<Any?, Any?>
                    val list = Kits.compact(elements)
                    val type = parameter.type()
                    arguments.put(name, ArrayConstant(list, type))
                } else if ((collector.loader as AnnotationLoader).isContainerAnnotation(collector.classId as ClassKey) &&
                    name.asText() == "value"
                ) {
                    val annotations = ArrayList<Any?>()
                    for (element in elements) {
                        if (element is AnnotationConstant) {
                            annotations.add(element)
                        }
                    }
                    val results = collector.results as MutableList<Any?>
                    for (constant in annotations) {
                        results.add((constant as AnnotationConstant).annotation as AnnotationData)
                    }
                }
            }
        }
    }

    /**
     * The overall duration is the longest component duration, and it is 0 for an empty vector.
     */
    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        val size = initialValue.size()
        var duration = 0L
        for (index in 0 until size) {
            duration = Math.max(
                duration,
                (first as FloatAnims).get(index).durationNanos(
                    initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                )
            )
        }
        return duration
    }

    override fun enumElement(classId: ClassKey, entry: SimpleName) {
        (first as ArrayList<Any?>).add(EnumConstant(classId, entry))
    }

    /**
     * The nested visitor writes into a fresh list; the kind-3 wrapper forwards callbacks to it
     * and, on end, adds its single result to this array's elements.
     */
    override fun elementAnnotation(classId: ClassKey): ArgumentReader? {
        val list = ArrayList<Any?>()
        val visitor = (second as AnnotationLoader).nestedVisitor(classId, SourceRef.NONE, list)
        return DocumentBackup(visitor, this, list)
    }

    override fun classArgument(name: SimpleName?, literal: ClassLiteral) {
        (first as ArgumentCollector).classArgument(name, literal)
    }

    /**
     * Writes to a temporary ".part" document, so the final name appears only after the write
     * completes. Steps: remove a leftover part file, create a fresh one under the root, write it,
     * delete the existing file with the target name, then rename. On any exception the part file
     * is deleted and the exception is rethrown.
     */
    @Throws(IOException::class)
    override fun write(name: String, writer: ExportTask) {
        val resolver = first as ContentResolver
        val existing = listChildren()
        val stale = existing.get(name + ".part")
        if (stale != null) {
            DocumentsContract.deleteDocument(resolver, stale)
        }
        val partUri = DocumentsContract.createDocument(resolver, fourth as Uri, "application/octet-stream", name + ".part")
            ?: throw FileNotFoundException("Datei im Backup-Ordner nicht anlegbar")
        try {
            val output = resolver.openOutputStream(partUri, "w")
                ?: throw FileNotFoundException("Backup-Datei nicht beschreibbar")
            // use closes the stream even when the writer throws, before the cleanup below runs.
            output.use { writer.writeTo(it) }
            val old = existing.get(name)
            if (old != null) {
                DocumentsContract.deleteDocument(resolver, old)
            }
            // renameDocument returns null on failure, and that is turned into an exception so the
            // catch block removes the part file.
            if (DocumentsContract.renameDocument(resolver, partUri, name) == null) {
                throw FileNotFoundException("Umbenennen nach " + name + " fehlgeschlagen")
            }
        } catch (e: Exception) {
            try {
                DocumentsContract.deleteDocument(resolver, partUri)
            } catch (ignored: Throwable) {
            }
            throw e
        }
    }

    override fun arrayArgument(name: SimpleName?): ArrayReader? {
        return (first as ArgumentCollector).arrayArgument(name)
    }

    override fun enumArgument(name: SimpleName?, classId: ClassKey, entry: SimpleName) {
        (first as ArgumentCollector).enumArgument(name, classId, entry)
    }

    override fun argument(name: SimpleName?, value: Any?) {
        (first as ArgumentCollector).argument(name, value)
    }

    override fun nestedAnnotation(classId: ClassKey, name: SimpleName?): ArgumentReader? {
        return (first as ArgumentCollector).nestedAnnotation(classId, name)
    }

    /**
     * Component-wise velocities go into the vector in the third slot, which is reused across
     * calls; callers must copy it before calling again.
     */
    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        var vector = third as AnimVector?
        if (vector == null) {
            vector = initialVelocity.newInstance()
            third = vector
        }
        val size = vector.size()
        var index = 0
        while (index < size) {
            val target = third as AnimVector
            target.set(
                (first as FloatAnims).get(index).velocityAt(
                    playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                ),
                index
            )
            index++
        }
        return third as AnimVector
    }

    @Throws(FileNotFoundException::class)
    override fun names(): List<String> {
        return CollectionOps.toList(listChildren().keys)
    }

    /**
     * Same pattern as velocityAt, but the result vector is kept in the second slot.
     */
    override fun valueAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        var vector = second as AnimVector?
        if (vector == null) {
            vector = initialValue.newInstance()
            second = vector
        }
        val size = vector.size()
        var index = 0
        while (index < size) {
            val target = second as AnimVector
            target.set(
                (first as FloatAnims).get(index).valueAt(
                    playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                ),
                index
            )
            index++
        }
        return second as AnimVector
    }

    /**
     * Same pattern with the fourth slot. Because the four vector methods use separate slots, their
     * results do not overwrite one another.
     */
    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        var vector = fourth as AnimVector?
        if (vector == null) {
            vector = initialVelocity.newInstance()
            fourth = vector
        }
        val size = vector.size()
        var index = 0
        while (index < size) {
            val target = fourth as AnimVector
            target.set(
                (first as FloatAnims).get(index).endVelocity(
                    initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                ),
                index
            )
            index++
        }
        return fourth as AnimVector
    }

    /**
     * Returns null for ids that are not among this package's classes; for known ids it also looks
     * up the source reference.
     */
    override fun findClassData(classId: ClassKey): ClassDataBundle? {
        val proto = (fourth as Map<Any?, Any?>).get(classId) as ClassProto?
        if (proto == null) {
            return null
        }
        return ClassDataBundle(
            first as NameTable, proto, second as FormatVersion, (third as SourceLookup).lookup(classId) as SourceRef
        )
    }

    /**
     * A value that cannot be converted becomes an error constant naming the argument rather than
     * being skipped, so every element visited adds one entry.
     */
    override fun element(value: Any?) {
        val list = first as ArrayList<Any?>
        val loader = second as AnnotationLoader
        val name = third as SimpleName
        var constant: ConstValue? = Constants.fromValue(loader.module as ModuleInfo, value)
        if (constant == null) {
            val message = "Unsupported annotation argument: " + name
            constant = ErrorConstant(message)
        }
        list.add(constant)
    }

    /**
     * Member-level annotations are collected into the list in the second slot, which end() stores
     * under the member signature.
     */
    override fun visitAnnotation(classId: ClassKey, source: SourceHint): ArgumentReader? {
        return ((third as MemberAnnotations).loader as AnnotationLoader).argumentVisitor(
            classId, source, second as ArrayList<Any?>
        )
    }

    override fun classElement(literal: ClassLiteral) {
        (first as ArrayList<Any?>).add(ClassConstant(LiteralHolder(literal)))
    }

    /**
     * The set add returns false for a handler already present, so each handler is registered once,
     * with priority -1.
     */
    fun addHandler(handler: EventHandler) {
        if ((fourth as LinkedHashSet<Any?>).add(handler)) {
            (second as PriorityRegistry).register(this, handler, -1)
        }
    }

    /**
     * Only priorities 0 and 1 are accepted; any other value raises the unsupported error before
     * anything is registered.
     */
    fun addInput(input: EventInput, priority: Int) {
        if (priority != 1 && priority != 0) {
            Errors.unsupported(Messages.withValue(priority, "Unsupported priority value: "))
            return
        }
        if ((fourth as LinkedHashSet<Any?>).add(input)) {
            (second as PriorityRegistry).register(this, input, priority)
        }
    }

    /**
     * Removes the task under the lock and then unposts it outside the lock. An unknown or
     * already-fired token does nothing.
     */
    fun cancel(token: StartToken) {
        val task = synchronized(third as Any) {
            (fourth as LinkedHashMap<Any?, Any?>).remove(token) as Runnable?
        }
        if (task != null) {
            ((first as ValueBox).value as Handler).removeCallbacks(task)
        }
    }

    /**
     * Maps each child's display name to its document URI; when two children share a name, the
     * later row wins. The column indexes follow the projection order: 0 is the id and 1 is the
     * name.
     */
    @Throws(FileNotFoundException::class)
    fun listChildren(): LinkedHashMap<String, Uri> {
        val treeUri = second as Uri
        val uri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, third as String)
        val projection = arrayOf("document_id", "_display_name")
        val map = LinkedHashMap<String, Uri>()
        val cursor = (first as ContentResolver).query(uri, projection, null, null, null)
            ?: throw FileNotFoundException("Backup-Ordner nicht lesbar (Berechtigung entzogen oder Speicher entfernt)")
        cursor.use {
            while (it.moveToNext()) {
                map.put(it.getString(1), DocumentsContract.buildDocumentUriUsingTree(treeUri, it.getString(0)))
            }
        }
        return map
    }

    /**
     * Acts only while the registry mode is 0. It switches the mode to -1 and records the handler,
     * and compareAndSet keeps any payload that was stored earlier.
     */
    fun startDispatch(handler: EventHandler, payload: EventPayload?) {
        val registry = second as PriorityRegistry
        if (registry.mode == 0) {
            registry.active = registry.resolve(-1)
            registry.mode = -1
            registry.handler = handler
            if (payload != null) {
                registry.state.compareAndSet(null, PayloadWrapper(payload))
            }
        }
    }

    /**
     * When the node has a parent, the parent receives the post-fling. Without a parent, the node
     * in the second slot gets it instead, and with neither the result is zero.
     */
    suspend fun dispatchPostFling(consumed: Long, available: Long): FlingVelocity {
        val node = first as ScrollNode?
        val parent = node?.parentNode()
        var result = 0L
        if (parent == null) {
            val connection = second as ScrollNode?
            if (connection != null) {
                result = connection.postFling(consumed, available).packed
            }
        } else {
            val current = (first as ScrollNode?)?.parentNode()
            if (current != null) {
                result = current.postFling(consumed, available).packed
            }
        }
        return FlingVelocity(result)
    }
}

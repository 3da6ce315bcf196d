/*
 * Collects static helpers for several jobs: typed readers for JSON fields, builders that turn
 * Kotlin values into JSON nodes, parsers for HTTP parameters and bodies, text-selection slicing
 * for input methods, suspend handlers for pointer gestures, and a binder for SQL statement
 * arguments, plus an abstract UTF-8 encoder and decoder with a default length count. The JSON
 * readers share one convention: a missing key or JSON null gives null silently, while a value of
 * the wrong kind is reported through Log3 under LogTag.INVALID_INPUT and also gives null. The
 * gesture functions hand drag tracking to AsyncOps.drag. After a drag completes, they consume any
 * remaining position changes. They then report to the observer or sink, and the sink versions call
 * finish in a finally block. The only state held by the companion is the JSON codec.
 */
package unnamed

import android.view.View
import android.view.inputmethod.ExtractedText
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

/**
 * Subclasses supply the UTF-8 decoding and encoding, while utf8Length gives an overridable count
 * that the companion helpers do not use.
 */
abstract class Utf8Codec
{
	companion object
	{
		@JvmStatic
		fun getStringField(json: JsonObject, key: String): String?
		{
			val element = json[key] ?: return null
			if (element is JsonNull) return null
			val value = element as? JsonValue ?: run {
				Log3.report(LogTag.INVALID_INPUT, "$key: Text erwartet")
				return null
			}
			if (value.isString()) return value.content()
			Log3.report(LogTag.INVALID_INPUT, "$key: Text erwartet")
			return null
		}

		@JvmStatic
		fun getIntField(json: JsonObject, key: String): Int?
		{
			val longValue = getLongField(json, key) ?: return null
			if (longValue !in Int.MIN_VALUE..Int.MAX_VALUE)
			{
				Log3.report(LogTag.INVALID_INPUT, "$key: Zahl zu groß")
				return null
			}
			return longValue.toInt()
		}

		@JvmStatic
		fun getLongField(json: JsonObject, key: String): Long?
		{
			val element = json[key] ?: return null
			if (element is JsonNull) return null
			val value = element as? JsonValue
			val parsed = if (value != null && !value.isString()) {
				try {
					JsonValues.longValue(value)
				} catch (_: JsonValueException) {
					null
				}
			} else null
			if (parsed != null) return parsed
			Log3.report(LogTag.INVALID_INPUT, "$key: ganze Zahl erwartet")
			return null
		}

		@JvmStatic
		fun getDoubleField(json: JsonObject, key: String): Double?
		{
			val element = json[key] ?: return null
			if (element is JsonNull) return null
			val value = element as? JsonValue
			val number = if (value != null && !value.isString()) {
				value.content().toDoubleOrNull()
			} else null
			// rejects NaN and infinities
			if (number != null && Math.abs(number) <= Double.MAX_VALUE) return number
			Log3.report(LogTag.INVALID_INPUT, "$key: Zahl erwartet")
			return null
		}

		@JvmStatic
		fun getBooleanField(json: JsonObject, key: String): Boolean?
		{
			val element = json[key] ?: return null
			if (element is JsonNull) return null
			val value = element as? JsonValue
			val parsed = if (value != null && !value.isString()) {
				JsonValues.booleanOrNull(value)
			} else null
			if (parsed != null) return parsed
			Log3.report(LogTag.INVALID_INPUT, "$key: true/false erwartet")
			return null
		}

		@JvmStatic
		fun getEpochMillisField(json: JsonObject, key: String): Long?
		{
			val element = json[key] ?: return null
			if (element is JsonNull) return null
			val value = element as? JsonValue ?: run {
				Log3.report(LogTag.INVALID_INPUT, "$key: Epoch-ms oder ISO-8601 erwartet")
				return null
			}
			val resolved = if (value.isString()) CommonUtils.parseTimestamp(value.content()) else try {
				JsonValues.longValue(value)
			} catch (_: JsonValueException) {
				null
			}
			if (resolved != null) return resolved
			Log3.report(LogTag.INVALID_INPUT, "$key: Epoch-ms oder ISO-8601 erwartet")
			return null
		}

		@JvmStatic
		fun roundToTenth(d: Double?): Double? = d?.let { Math.round(it * 10.0) / 10.0 }

		@JvmStatic
		fun roundToHundredth(d: Double?): Double? = d?.let { Math.round(it * 100.0) / 100.0 }

		@JvmStatic
		fun checkUnknownFields(json: JsonObject, vararg allowed: String)
		{
			val unknown = json.content.keys - allowed.asIterable()
			if (unknown.isEmpty()) return
			Log3.report(LogTag.INVALID_INPUT, "Unbekannte Felder: " + unknown.sorted().joinToString())
		}

		@JvmStatic
		fun containsField(json: JsonObject, key: String): Boolean = json.containsKey(key)

		@JvmStatic
		fun jsonObjectOf(vararg pairs: KeyPair<String, Any?>): JsonObject
		{
			return JsonObject(pairs.associate { it.first to toJsonElement(it.second) })
		}

		@JvmStatic
		fun toJsonElement(value: Any?): JsonElement
		{
			if (value == null) return JsonNull.INSTANCE
			if (value is JsonElement) return value
			if (value is String) return JsonValues.stringValue(value)
			if (value is Boolean) return JsonValues.booleanValue(value)
			if (value is Double)
			{
				return if (value.isNaN() || value.isInfinite()) JsonNull.INSTANCE else JsonValues.numberValue(value)
			}
			if (value is Float) return toJsonElement(value.toDouble())
			if (value is Number) return JsonValues.numberValue(value)
			if (value is Enum<*>) return JsonValues.stringValue(value.name)
			if (value is Map<*, *>)
			{
				return JsonObject(value.entries.associate { it.key.toString() to toJsonElement(it.value) })
			}
			if (value is Iterable<*>)
			{
				return JsonArray(value.map { toJsonElement(it) })
			}
			if (value is Array<*>)
			{
				return JsonArray(value.map { toJsonElement(it) })
			}
			return JsonValues.stringValue(value.toString())
		}

		@JvmStatic
		fun replaceAnnotations(attributes: TypeAttributes, annotations: Annotations): TypeAttributes
		{
			var result = attributes
			if (AnnotationsAccess.annotationsOf(result) === annotations) return result
			val existing = result.storage.get(AnnotationsAccess.accessor.index) as AnnotationsAttribute?
			if (existing != null)
			{
				result = if (!result.isEmpty())
				{
					val kept = result.storage.filter { it != existing }
					if (kept.size != result.storage.count()) TypeAttributes.create(kept) else result
				}
				else result
			}
			if (annotations.iterator().hasNext() || !annotations.isEmpty())
			{
				val attribute = AnnotationsAttribute(annotations)
				val index = TypeAttributes.indexOf(AnnotationsAttribute::class.qualifiedName!!)
				if (result.storage.get(index) == null)
				{
					if (result.isEmpty()) return TypeAttributes(listOf(attribute))
					return TypeAttributes.create(result.toList() + attribute)
				}
			}
			return result
		}

		@JvmStatic
		fun toTypeAttributes(annotations: Annotations): TypeAttributes
		{
			if (annotations.isEmpty()) return TypeAttributes.EMPTY
			return TypeAttributes.create(listOf(AnnotationsAttribute(annotations)))
		}

		@JvmStatic
		fun parseJsonOrString(s: String?): JsonElement
		{
			if (s == null || s.isBlank()) return JsonNull.INSTANCE
			return runCatching { JsonParser.Default.parse(s) }.getOrElse { JsonValues.stringValue(s) }
		}

		@JvmStatic
		fun mergeAmsEntries(base: JsonObject, overlay: JsonObject): JsonObject
		{
			val merged = JsonMerge.merge(base, overlay) as JsonObject
			val overlayAms = overlay["ams"] as? JsonObject
			val entries = overlayAms?.get("ams") as? JsonArray ?: return merged
			val keepIds: Set<String?> = entries.content.mapNotNull { entry ->
				val entryObj = entry as? JsonObject
				val idElement = entryObj?.get("id") as? JsonValue
				idElement?.content()
			}.toSet()
			val mergedAms = merged["ams"] ?: return merged
			val amsObject = JsonValues.asObject(mergedAms)
			val targetEntries = amsObject["ams"] as? JsonArray ?: return merged
			val targetList = targetEntries.content
			val filtered = targetList.filter { entry ->
				val entryObj = entry as? JsonObject
				val targetId = (entryObj?.get("id") as? JsonValue)?.content()
				targetId in keepIds
			}
			val filteredArray = JsonArray(filtered)
			if (filtered.size == targetList.size) return merged
			val mergedTarget = JsonObject(amsObject + ("ams" to filteredArray))
			return JsonObject(merged + ("ams" to mergedTarget))
		}

		@JvmStatic
		fun triangleArea(points: FloatArray): Float
		{
			if (points.size < 6) return 0f
			val x1 = points[0]
			val y1 = points[1]
			val x2 = points[2]
			val y2 = points[3]
			val x3 = points[4]
			val y3 = points[5]
			// shoelace formula over three points
			val signedArea = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
			return if (signedArea < 0f) -signedArea else signedArea
		}

		@JvmStatic
		fun toExtractedText(snapshot: TextSnapshot): ExtractedText
		{
			val extracted = ExtractedText()
			val content = snapshot.text.content
			extracted.text = content
			extracted.startOffset = 0
			extracted.partialEndOffset = content.length
			extracted.partialStartOffset = -1
			val selection = snapshot.selection
			extracted.selectionStart = TextRangeValue.start(selection)
			extracted.selectionEnd = TextRangeValue.end(selection)
			extracted.flags = if (!snapshot.text.content.contains('\n')) 1 else 0
			return extracted
		}

		@JvmStatic
		fun applyNodeProperties(composer: Renderer, modifier: ModifierChain)
		{
			val policy = BoxPolicy.DEFAULT
			val keyHash = composer.compositeKeyHash.hashCode()
			val materialized = NodeSupport.materialize(composer, modifier)
			val locals = composer.currentLocals()
			composer.startReusableNode()
			if (composer.inserting) composer.createNode(NodeFactory.CONSTRUCTOR) else composer.useNode()
			NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy)
			NodeUpdater.set(NodeSetters.LOCALS, composer, locals)
			NodeUpdater.prepare(composer)
			NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized)
			NodeUpdater.set(NodeSetters.KEY_HASH, composer, keyHash)
			composer.endNode(true)
		}

		@JvmStatic
		@Throws(IOException::class)
		fun appendElement(appendable: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?)
		{
			if (transform != null)
			{
				appendable.append(transform(element))
				return
			}
			if (element == null || element is CharSequence)
			{
				appendable.append(element as CharSequence?)
				return
			}
			if (element is Char)
			{
				appendable.append(element)
				return
			}
			appendable.append(element.toString())
		}

		@JvmStatic
		suspend fun parseResponseBody(sink: HttpResponseSink): JsonObject?
		{
			val charset: Charset = try
			{
				val request = sink.request()
				CharsetSupport.charsetOf(ContentTypes.of(request)) ?: FallbackCharset.value
			}
			catch (e: BadContentTypeException)
			{
				throw ContentConversionException("Illegal Content-Type format: " + sink.request().headers.get("Content-Type"), e)
			}
			// If typeOf fails, the body is still requested, only without the reflected type.
			val bodyType = try
			{
				typeOf<ByteStream>()
			}
			catch (_: Throwable)
			{
				null
			}
			val channel = RequestExecutor.receive(sink.call, BodyTypeInfo(ByteStream::class, false, bodyType)) as ByteStream
			val packet = AsyncOps.readRemaining(channel)
			val decoded = PacketText.read(packet, charset)
			if (decoded.isBlank()) return JsonObject(emptyMap<String, Any?>())
			val item = runCatching { JsonParser.Default.parse(decoded) }.getOrNull()
			val parsed = item as? JsonObject
			if (parsed != null) return parsed
			Log3.report(LogTag.INVALID_INPUT, "Body: JSON-Objekt erwartet")
			return null
		}

		@JvmStatic
		fun bindArgs(statement: StatementBinder, args: Array<out Any?>?)
		{
			if (args == null) return
			for (index in args.indices)
			{
				val value = args[index]
				// statement parameters are 1-based
				val parameterIndex = index + 1
				if (value == null)
				{
					statement.bindNull(parameterIndex)
					continue
				}
				when (value)
				{
					is ByteArray -> statement.bindBlob(parameterIndex, value)
					is Float -> statement.bindDouble(parameterIndex, value.toDouble())
					is Double -> statement.bindDouble(parameterIndex, value)
					is Long -> statement.bindLong(parameterIndex, value)
					is Int -> statement.bindLong(parameterIndex, value.toLong())
					is Short -> statement.bindLong(parameterIndex, value.toLong())
					is Byte -> statement.bindLong(parameterIndex, value.toLong())
					is String -> statement.bindText(parameterIndex, value)
					is Boolean -> statement.bindLong(parameterIndex, if (value) 1L else 0L)
					else -> {
						Log3.reportBindFailure("Cannot bind ", value, " at index ", parameterIndex, " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String")
						return
					}
				}
			}
		}

		@JvmStatic
		fun createUnitState(): ObservableValue = SnapshotValue(Unit, EqualityPolicy.NEVER)

		@JvmStatic
		fun copyUtf8(s: String, out: ByteArray, offset: Int, length: Int): Int
		{
			val bytes = s.toByteArray(StandardCharsets.UTF_8)
			if (bytes.size > length)
			{
				throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
			}
			System.arraycopy(bytes, 0, out, offset, bytes.size)
			return offset + bytes.size
		}

		@JvmStatic
		fun findTreeOwner(view: View): ViewTreeOwner?
		{
			var current: View? = view
			while (current != null)
			{
				val owner = current.getTag(2131099752) as? ViewTreeOwner
				if (owner != null) return owner
				val parent = CommonUtils.parentOf(current)
				current = parent as? View
			}
			return null
		}

		@JvmStatic
		fun requestOrigin(call: RequestExecutor): RequestOrigins = RequestOrigins.originOf(call.request())

		@JvmStatic
		fun selectedText(snapshot: TextSnapshot): StyledText
		{
			val text = snapshot.text
			val selection = snapshot.selection
			return text.subSequence(TextRangeValue.start(selection), TextRangeValue.end(selection))
		}

		@JvmStatic
		fun textAfterSelection(snapshot: TextSnapshot, maxChars: Int): StyledText
		{
			val text = snapshot.text
			val selection = snapshot.selection
			val start = TextRangeValue.end(selection)
			val end = start + maxChars
			// an overflowing sum falls back to the text length
			val limit = if (((start xor end) and (maxChars xor end)) < 0) text.content.length else end
			return text.subSequence(start, Math.min(limit, text.content.length))
		}

		@JvmStatic
		fun textBeforeSelection(snapshot: TextSnapshot, maxChars: Int): StyledText
		{
			val text = snapshot.text
			val selection = snapshot.selection
			val end = TextRangeValue.start(selection)
			val start = end - maxChars
			// an overflowing difference falls back to 0
			val clamped = if (((maxChars xor end) and (end xor start)) < 0) 0 else start
			return text.subSequence(Math.max(0, clamped), TextRangeValue.start(selection))
		}

		@JvmStatic
		fun parseIntParam(call: RequestExecutor): Int
		{
			val nValue = call.parameters().get("n")
			val intValue = nValue?.let { StringPredicates.parseInt(10, it) }
			if (intValue != null) return intValue
			Log3.report(LogTag.INVALID_INPUT, "n: keine Zahl")
			return 0
		}

		@JvmStatic
		fun parseLongParam(call: RequestExecutor, key: String): Long
		{
			val longValue = call.parameters().get(key)?.let { StringPredicates.parseLong(10, it) }
			if (longValue != null) return longValue
			Log3.report(LogTag.INVALID_INPUT, "$key: keine Zahl")
			return 0L
		}

		@JvmStatic
		suspend fun awaitScrollGesture(scope: PointerScope, sink: MouseSelectionSink, clicks: ClickCounter, event: PointerEventData)
		{
			val defaultAdjustment = Adjustments.CHARACTER
			val down = event.changes.get(0)
			if ((event.buttons and 1) != 0)
			{
				val position = down.position
				val state = sink.state as SelectionState
				val layout = state.layout
				if (layout != null && layout.layoutResult() != null && state.isEnabled())
				{
					state.dragIndex = -1
					val toolbar = state.toolbar
					if (toolbar != null) Cancellable.cancel(toolbar)
					sink.updateSelection(state.value(), position, false, Adjustments.CHARACTER)
				}
				else return
				try
				{
					down.consume()
					if (AsyncOps.drag(scope, down.id, SelectionDragHandler(sink, 3.toByte())))
					{
						val changes = scope.pointerNode.currentEvent.changes
						for (index in changes.indices)
						{
							val change = changes[index]
							if (PointerChanges.hasPositionChange(change)) change.consume()
						}
					}
				}
				finally
				{
					sink.finish()
				}
				return
			}
			val clickCount = clicks.clickCount
			// For example, a triple click gives PARAGRAPH, and so does a count of 0.
			val adjustment = if (clickCount != 1)
			{
				if (clickCount != 2) Adjustments.PARAGRAPH else Adjustments.WORD
			}
			else defaultAdjustment
			val position = down.position
			val state = sink.state as SelectionState
			val layout = state.layout
			if (state.isEnabled() && state.value().text.content.length != 0 && layout != null && layout.layoutResult() != null)
			{
				val toolbar = state.toolbar
				if (toolbar != null) Cancellable.cancel(toolbar)
				state.dragStart = position
				state.dragIndex = -1
				state.setHandlesVisible(true)
				val range = sink.updateSelection(state.value(), state.dragStart, true, adjustment)
				// Multi-click selections record the range they produced, for use by the sink
				// later.
				if (clickCount >= 2)
				{
					sink.selectingByClicks = true
					sink.lastRange = TextRangeValue(range)
				}
			}
			else return
			try
			{
				val consumeOnFinish = BooleanBox()
				// Position changes are consumed after the drag only when the adjustment is word or
				// paragraph, not for a single click.
				consumeOnFinish.value = adjustment != defaultAdjustment
				val completed = AsyncOps.drag(scope, down.id, ClickDragHandler(sink, adjustment, consumeOnFinish, 11.toByte()))
				if (completed && consumeOnFinish.value)
				{
					val changes = scope.pointerNode.currentEvent.changes
					for (index in changes.indices)
					{
						val change = changes[index]
						if (PointerChanges.hasPositionChange(change)) change.consume()
					}
				}
			}
			finally
			{
				sink.finish()
			}
		}

		@JvmStatic
		suspend fun awaitPressAndRelease(scope: PointerScope, observer: TextDragObserver, event: PointerEventData, clickCount: Int)
		{
			try
			{
				val first = event.changes.first()
				val pointerId = first.id
				observer.onStart(first.position, if (clickCount > 2) Adjustments.PARAGRAPH else Adjustments.WORD)
				val dragOffset = LongBox()
				// unspecified offset
				dragOffset.value = 9205357640488583168L
				val timeout = scope.viewConfiguration().longPressTimeoutMillis()
				val outcome = scope.withTimeoutOrNull(timeout, PressWatcher(pointerId, dragOffset, null)) as PressOutcome?
					?: PressOutcome.Timeout
				if (outcome == PressOutcome.Cancel)
				{
					observer.onCancel()
					return
				}
				if (outcome == PressOutcome.Up)
				{
					observer.onStop()
					return
				}
				if (outcome == PressOutcome.Drag) observer.onDrag(dragOffset.value)
				if (AsyncOps.drag(scope, pointerId, DragForwarder(observer, 2.toByte())))
				{
					val changes = scope.pointerNode.currentEvent.changes
					for (index in changes.indices)
					{
						val change = changes[index]
						if (PointerChanges.hasPositionChange(change)) change.consume()
					}
					observer.onStop()
					return
				}
				observer.onCancel()
			}
			catch (e: CancellationException)
			{
				observer.onCancel()
				throw e
			}
		}

		@JvmStatic
		suspend fun awaitPointerGesture(scope: PointerScope, observer: TextDragObserver, event: PointerEventData)
		{
			try
			{
				val first = event.changes.first()
				val longPress = AsyncOps.awaitLongPress(scope, first.id) ?: return
				val position = longPress.position
				val touchSlop = AsyncOps.touchSlop(scope.viewConfiguration(), first.type)
				if (!(OffsetMath.distance(OffsetMath.minus(first.position, position)) < touchSlop)) return
				observer.onStart(position, LongPressAdjustment.INSTANCE)
				if (AsyncOps.drag(scope, longPress.id, DragForwarder(observer, 1.toByte())))
				{
					val changes = scope.pointerNode.currentEvent.changes
					for (index in changes.indices)
					{
						val change = changes[index]
						if (PointerChanges.hasPositionChange(change)) change.consume()
					}
					observer.onStop()
				}
				else
				{
					observer.onCancel()
				}
			}
			catch (e: CancellationException)
			{
				observer.onCancel()
				throw e
			}
		}

		@JvmStatic
		suspend fun runInBackground(task: Supplier): Any?
		{
			return CoroutineSupport.withContext(DispatcherHolder.background, BackgroundBlock(task, null, 1.toByte()))
		}

		@JvmStatic
		suspend fun awaitIdle(scope: PointerScope): PointerEventData
		{
			var event = scope.awaitPointerEvent(PointerPass.Main)
			while (!event.changes.all { PointerChanges.isReleased(it) })
			{
				event = scope.awaitPointerEvent(PointerPass.Main)
			}
			return event
		}

		/** Parser for stored JSON texts (notes, metadata). */
		@JvmField
		val JSON: JsonCodec = JsonCodec(kotlinx.serialization.json.Json.Default)

		/** The lifecycle owner tagged on this view or its nearest tagged parent (R.id.view_tree_lifecycle_owner). */
		@JvmStatic
		fun findOwnerByTag(view: View): Any? = findTag(view, 2131099752)

		/** Walks from view up through its parents and returns the first value tagged under id. */
		@JvmStatic
		fun findTag(view: View, id: Int): Any?
		{
			var current: Any? = view
			while (current is View)
			{
				current.getTag(id)?.let { return it }
				current = current.parent
			}
			return null
		}

		@JvmStatic
		fun areEqual(first: Any?, second: Any?): Boolean = first == second

		/** A JSON object of the given Kotlin pairs, in order; each value becomes a JSON node. */
		@JvmStatic
		fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JsonObject
		{
			// Repeated keys keep the last value but stay at their first position.
			return JsonObject(pairs.associate { it.first to toJsonElement(it.second) })
		}

		/** Parses JSON text into a node; null or blank text gives null, malformed text throws. */
		@JvmStatic
		fun parseJson(text: String?): JsonNode? = if (text.isNullOrBlank()) null else JSON.parse(text)

		/** The call's parameter name as a long; a missing or malformed value is a bad request. */
		@JvmStatic
		fun parseLong(call: io.ktor.server.application.ApplicationCall, name: String): Long
		{
			// Trimming means " 42 " is accepted as 42.
			return call.parameters[name]?.trim()?.toLongOrNull()
				?: Log3.fail(io.ktor.http.HttpStatusCode.BadRequest, "$name: Zahl erwartet")
		}

		/** Rejects a body with fields outside allowed as a bad request. */
		@JvmStatic
		fun checkKeys(body: Map<*, *>, vararg allowed: String)
		{
			// Unlike checkUnknownFields, the names are listed in the map's own order, not sorted.
			val unknown = body.keys.map { it.toString() }.filter { it !in allowed }
			if (unknown.isNotEmpty())
			{
				Log3.error(io.ktor.http.HttpStatusCode.BadRequest, "Unbekannte Felder: " + unknown.joinToString(", "))
			}
		}

		/** The field as a plain value: text, true/false as Boolean, whole numbers as Long, others as Double; null when missing. */
		@JvmStatic
		fun field(body: Map<*, *>, name: String): Any?
		{
			// For example, unquoted 42 gives Long 42, unquoted 4.5 gives Double 4.5 and quoted
			// "42" stays text. A nested object or array gives null, and a plain Int 7 is
			// stringified and comes back as Long 7.
			val value = body[name]
			val text = when (value)
			{
				null, is JsonNull, is kotlinx.serialization.json.JsonNull -> return null
				is JsonValue -> value.asString() ?: return null
				is kotlinx.serialization.json.JsonPrimitive -> value.content
				is JsonNode, is kotlinx.serialization.json.JsonElement -> return null
				else -> value.toString()
			}
			// Only unquoted values go on to the boolean and number conversions; a plain Kotlin
			// String counts as quoted.
			val quoted = when (value)
			{
				is JsonValue -> value.isQuoted()
				is kotlinx.serialization.json.JsonPrimitive -> value.isString
				else -> value is String
			}
			if (quoted) return text
			if (text == "true" || text == "false") return text.toBoolean()
			// Unquoted text that is neither a number nor a boolean is returned as the text itself.
			return text.toLongOrNull() ?: text.toDoubleOrNull() ?: text
		}

		@JvmStatic
		fun getString(body: JsonObject, name: String): String? = getStringField(body, name)

		/** The query parameters of the call, read through the app's parameter parsers. */
		@JvmStatic
		fun params(call: io.ktor.server.application.ApplicationCall): Wrapper2 =
			Wrapper2(RequestParams(call.request.queryParameters))
	}

	@Throws(InvalidUtf8Exception::class)
	abstract fun decodeUtf8(bytes: ByteArray, offset: Int, length: Int): String

	abstract fun encodeUtf8(text: String, out: ByteArray, offset: Int, length: Int): Int

	open fun utf8Length(s: String): Int
	{
		val length = s.length
		var index = 0
		// The ASCII prefix needs no extra bytes, so it is skipped.
		while (index < length && s[index] < '\u0080') index++
		var byteCount = length
		while (index < length)
		{
			val char = s[index]
			if (char < '\u0800')
			{
				// adds one extra byte for chars from 0x80 upwards
				byteCount += (127 - char.code) ushr 31
				index++
			}
			else
			{
				byteCount += try
				{
					// From the first char at or above 0x800, Utf8Tail counts the rest of the
					// string, so the loop breaks after this step.
					Utf8Tail.encodedLength(index, s)
				} catch (_: UnpairedSurrogateException)
				{
					// An unpaired surrogate falls back to the byte count of the JDK's own UTF-8
					// encoding.
					return s.toByteArray(StandardCharsets.UTF_8).size
				}
				break
			}
		}
		// A total below the char count can only come from int overflow; adding 2^32 in the message
		// shows the real byte count.
		if (byteCount < length)
		{
			throw IllegalArgumentException("UTF-8 length does not fit in int: ${byteCount + 4294967296L}")
		}
		return byteCount
	}
}

// Stand-ins for the renamed library pieces DocumentBackup's library roles call (kotlin-reflect annotation loading and
// deserialization, emoji metadata tables, Compose text paragraphs, animations and scrolling, coroutine actors,
// lifecycle saved state, event dispatch), with only the members it calls.
package unnamed

import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

// ---- enum bit fields (a property stored as packed int bits) ----

/** An int property of an owner object, read and written through its getter and setter. */
interface IntProperty {
    fun get(owner: Any?): Any?
    fun set(owner: Any?, value: Int)
}

/** Decodes the packed bits of an enum field to the entry they select. */
fun interface BitDecoder {
    fun decode(bits: Int): Any?
}

/** A decoded enum field value: the index of the entry it selects. */
interface IndexedEntry : Indexed {
    fun index(): Int
}

/** The entry index of a decoded value. */
fun Indexed.index(): Int = (this as IndexedEntry).index()

/** The enum constants in entry order. */
class EntryList(private val entries: List<*>) {
    fun get(index: Int): Any? = entries[index]
}

/** An owner object holding packed enum bits. */
interface BitOwner

/** One entry's bits: [bits] stored [width] bits wide at [shift]. */
class BitField(@JvmField val width: Int, @JvmField val shift: Int, @JvmField val bits: Int)

// ---- kotlin-reflect: storage, names, protos ----

/** kotlin-reflect's StorageManager: memoized functions and lazily computed values. */
class StorageCache {
    fun memoize(compute: (Any?) -> Any?): MemoFunction = MemoFunction(compute)
    fun lazyValue(compute: () -> Any?): StoredLazyValue = StoredLazyValue(this, compute)
}

/** A memoized function: each key is computed once. */
class MemoFunction(private val compute: (Any?) -> Any?) {
    private val cache = ConcurrentHashMap<Any, Any?>()
    private val nullKey = Any()

    /**
     * computeIfAbsent stores no mapping for a null result, so a key that yields null is computed
     * again on every call, whereas kotlin-reflect's memoized functions with nullable values keep
     * the null once computed.
     */
    fun compute(key: Any?): Any? = cache.computeIfAbsent(key ?: nullKey) { compute(key) }
}

/** A value computed on first read. */
class StoredLazyValue(@JvmField val storage: StorageCache, compute: () -> Any?) {
    private val lazyValue = lazy(compute)
    val value: Any? get() = lazyValue.value
    fun invoke(): Any? = lazyValue.value
}

/** The string table of a metadata file. */
class NameTable(private val strings: List<String>) {
    fun getString(index: Int): String = strings[index]
}

/** A name table seen as a name resolver. */
typealias NameSource = NameTable

/** The metadata format version: its numbers and whether it must match strictly. */
class FormatVersion(@JvmField val numbers: IntArray, @JvmField val isStrict: Boolean)

/** A package's metadata: its classes. */
class PackageProto(@JvmField val classes: List<ClassProto>)

/** A class's metadata: its name index and enum entries. */
class ClassProto(@JvmField val nameIndex: Int, @JvmField val enumEntries: List<EnumEntryProto>)

/** An enum entry's metadata. */
class EnumEntryProto(@JvmField val nameIndex: Int)

/** Finds the source of a class. */
fun interface SourceLookup {
    fun lookup(classId: ClassKey): Any?
}

/** A class's source element; NONE when unknown. */
class SourceRef(@JvmField val description: String) : SourceElement {
    companion object {
        @JvmField val NONE = SourceRef("NO_SOURCE")
    }
}

/** Name and class-id lookups over a name table. */
object Lookups {
    /** The class id stored at index: a qualified name whose last segment is the class name. */
    fun classIdOf(names: NameTable, index: Int): ClassKey {
        val text = names.getString(index)
        val slash = text.lastIndexOf('/')
        val pkg = if (slash < 0) "" else text.substring(0, slash).replace('/', '.')
        return ClassIdentifier(QualifiedName(pkg), SimpleName.of(text.substring(slash + 1)))
    }

    fun nameOf(names: NameSource, index: Int): SimpleName = SimpleName.of(names.getString(index))
}

/** The shared deserialization components: their storage. */
class Components(@JvmField val storage: StorageCache)

/** A deserialization context: its names and components. */
class DeserializationContext(@JvmField val nameSource: NameSource, @JvmField val components: Components)

/** A class read from metadata. */
class DeserializedClass(@JvmField val proto: ClassProto, @JvmField val context: DeserializationContext)

/** A class found (or stood in for) by class id and type arguments. */
class ClassSymbol(@JvmField val classId: ClassKey, @JvmField val typeArguments: List<*>) {
    /** Value parameters of the annotation constructor, by name, with their types. */
    @JvmField val parameters = LinkedHashMap<SimpleName, ParameterInfo>()
}

/** One constructor parameter of an annotation class. */
class ParameterInfo(@JvmField val name: SimpleName, private val type: Any?) {
    fun type(): Any? = type
}

/** Finds an annotation class's parameter by name. */
object ParameterLookup {
    fun find(name: SimpleName, annotationClass: ClassSymbol): ParameterInfo? = annotationClass.parameters[name]
}

/** A class request: class id and type arguments. */
data class ClassRequest(val classId: ClassKey, val typeArguments: List<*>)

/** The lookups of a not-found-classes holder: 0 makes a package placeholder, 1 a class symbol. */
class LookupLambda(private val owner: DocumentBackup, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = when (kind.toInt()) {
        0 -> Couple(owner.second, key)
        else -> {
            val request = key as ClassRequest
            ClassSymbol(request.classId, request.typeArguments)
        }
    }
}

/** The enum entry names of a deserialized enum class (kind 6: entry by name map's keys). */
class ClassLambda(private val owner: DocumentBackup, private val cls: DeserializedClass, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (owner.first as Map<*, *>).keys.toSet()
}

/** The names of the enum's entries (kind 15). */
class EnumLambda(private val owner: DocumentBackup, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (owner.first as Map<*, *>).keys.toSet()
}

// ---- kotlin-reflect: annotation loading ----

/** A member's JVM signature text. */
data class MemberSignature(val text: String)

/** The annotations found per member signature, and the loader that reads them. */
class MemberAnnotations(@JvmField val loader: AnnotationLoader) {
    @JvmField val annotations = HashMap<Any?, Any?>()
}

/** A loaded annotation: its class and its arguments. */
class AnnotationData(@JvmField val classId: ClassKey, @JvmField val arguments: Map<*, *>)

/** A constant value of an annotation argument. */
open class ConstValue(@JvmField val value: Any?)

class AnnotationConstant(@JvmField val annotation: AnnotationData) : ConstValue(annotation)
class ArrayConstant(@JvmField val elements: List<*>, @JvmField val type: Any?) : ConstValue(elements)
class EnumConstant(@JvmField val classId: ClassKey, @JvmField val entry: SimpleName) : ConstValue(entry)
class ErrorConstant(@JvmField val message: String) : ConstValue(message)
class ClassConstant(@JvmField val holder: LiteralHolder) : ConstValue(holder)
class LiteralHolder(@JvmField val literal: ClassLiteral)

/** Builds constants from plain values. */
object Constants {
    /**
     * Null and primitive arrays give null here, so the collector records an error constant for
     * them, whereas kotlin-reflect's ConstantValueFactory makes a null constant and an array
     * constant.
     */
    fun fromValue(module: ModuleInfo, value: Any?): ConstValue? = when (value) {
        is Boolean, is Byte, is Short, is Int, is Long, is Char, is Float, is Double, is String -> ConstValue(value)
        else -> null
    }
}

/** Reads annotations of a class file into [AnnotationData]. */
class AnnotationLoader(@JvmField val module: ModuleInfo, private val containers: Set<ClassKey>,
                       private val classes: (ClassKey) -> ClassSymbol) {
    fun isContainerAnnotation(classId: ClassKey): Boolean = classId in containers

    fun argumentVisitor(classId: ClassKey, source: SourceHint, results: MutableList<Any?>): ArgumentCollector =
        ArgumentCollector(this, classId, classes(classId), results)

    fun nestedVisitor(classId: ClassKey, source: SourceRef, results: MutableList<Any?>): ArgumentCollector =
        argumentVisitor(classId, source, results)
}

/** Collects one annotation's arguments; on end adds the annotation to [results]. */
class ArgumentCollector(
    @JvmField val loader: AnnotationLoader,
    @JvmField val classId: ClassKey,
    @JvmField val annotationClass: ClassSymbol,
    @JvmField val results: MutableList<Any?>
) : ArgumentReader {
    @JvmField val arguments = HashMap<Any?, Any?>()

    override fun argument(name: SimpleName?, value: Any?) {
        if (name != null) {
            arguments[name] = Constants.fromValue(loader.module, value) ?: ErrorConstant("Unsupported annotation argument: $name")
        }
    }

    override fun classArgument(name: SimpleName?, literal: ClassLiteral) {
        if (name != null) arguments[name] = ClassConstant(LiteralHolder(literal))
    }

    override fun enumArgument(name: SimpleName?, classId: ClassIdentifier, entry: SimpleName) {
        if (name != null) arguments[name] = EnumConstant(classId, entry)
    }

    override fun nestedAnnotation(classId: ClassIdentifier, name: SimpleName?): ArgumentReader? {
        val list = ArrayList<Any?>()
        val nested = loader.nestedVisitor(classId, SourceRef.NONE, list)
        return object : ArgumentReader by nested {
            override fun end() {
                nested.end()
                if (name != null && list.size == 1) arguments[name] = AnnotationConstant(list[0] as AnnotationData)
            }
        }
    }

    override fun arrayArgument(name: SimpleName?): ArrayReader? =
        if (name == null) null else DocumentBackup(loader, name, this)

    override fun end() {
        results.add(AnnotationData(classId, LinkedHashMap(arguments)))
    }
}

/** A member annotation visitor's settings: whether to skip runtime-invisible annotations. */
class LoaderSettings(@JvmField val skipInvisible: Boolean)

fun SimpleName.asText(): String = asString()

// ---- emoji metadata (flatbuffer tables) ----

/** emoji2's MetadataList: the flatbuffer table of all emoji entries, at position in buffer. */
open class GlyphTable(buffer: ByteBuffer, position: Int) : FlatTable() {
    init {
        this.buffer = buffer
        this.position = position
        vtableStart = position - buffer.getInt(position)
        vtableSize = buffer.getShort(vtableStart).toInt()
    }
}

/** A trie over codepoints leading to glyph entries. */
class GlyphNode(size: Int) {
    private val children = HashMap<Int, GlyphNode>(size)
    @JvmField var info: CmapTable? = null

    fun put(info: CmapTable, start: Int, end: Int) {
        val child = children.getOrPut(info.getCodepoint(start)) { GlyphNode(1) }
        if (end > start) child.put(info, start + 1, end) else child.info = info
    }
}

// ---- Compose text: paragraph styles and measuring ----

/** A paragraph style; fields of [other] that are set win in merge. */
class ParaStyle(
    @JvmField val alignment: Int, @JvmField val direction: Int, @JvmField val lineHeight: Long, @JvmField val indent: Any?,
    @JvmField val platform: Any?, @JvmField val lineHeightStyle: Any?, @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int, @JvmField val motion: Any?
) {
    fun merge(other: ParaStyle?): ParaStyle {
        if (other == null) return this
        return ParaStyle(
            if (other.alignment != 0) other.alignment else alignment,
            if (other.direction != 0) other.direction else direction,
            if (other.lineHeight != UNSPECIFIED) other.lineHeight else lineHeight,
            other.indent ?: indent, other.platform ?: platform, other.lineHeightStyle ?: lineHeightStyle,
            if (other.lineBreak != 0) other.lineBreak else lineBreak,
            if (other.hyphens != 0) other.hyphens else hyphens,
            other.motion ?: motion
        )
    }

    companion object {
        const val UNSPECIFIED = 0x7FC00000L
    }
}

/** A text style: its span part and paragraph part. */
class TextStyleSet(@JvmField val spanStyle: Any?, @JvmField val paragraphStyle: ParaStyle)

/** Text with its span and paragraph annotations. */
class StyledText(@JvmField val text: String, @JvmField val annotations: List<*>?) : CharSequence {
    /** The ranges (Ranged) whose item is a span style. */
    val spanStyles: List<*>? get() = annotations?.filter { (it as Ranged).item !is ParaStyle }

    /** A text without annotations. */
    constructor(text: String) : this(text, emptyList<Any?>())

    /** The plain text. */
    val content: String get() = text

    override val length: Int get() = text.length

    override fun get(index: Int): Char = text[index]

    /** The characters startIndex until endIndex, with the annotations that overlap them clipped and shifted. */
    override fun subSequence(startIndex: Int, endIndex: Int): StyledText {
        require(startIndex <= endIndex) { "start ($startIndex) should be less or equal to end ($endIndex)" }
        if (startIndex == 0 && endIndex == text.length) return this
        val clipped = annotations?.mapNotNull {
            val range = it as Ranged
            if (range.start < endIndex && startIndex < range.end || range.start == range.end && range.start in startIndex..endIndex) {
                Ranged(maxOf(range.start, startIndex) - startIndex, minOf(range.end, endIndex) - startIndex, range.item)
            } else null
        }
        return StyledText(text.substring(startIndex, endIndex), clipped)
    }

    override fun toString(): String = text
}

/** The screen density used to measure text. */
class ScreenDensity(@JvmField val density: Float, @JvmField val fontScale: Float)

/** Sorts ranges by start (mode 8). */
class SpanOrder(private val mode: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as Ranged).start.compareTo((b as Ranged).start)
}

/** The stack of paragraph styles still open. */
typealias SpanDeque = ArrayDeque<Any?>

/** Picks annotations in a paragraph: mode 11 keeps those that are not paragraph styles. */
class AnnotationFilter(private val mode: Byte) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item !is ParaStyle
}

object TextRanges {
    /** Whether [aStart, aEnd) and [bStart, bEnd) overlap; an empty range meets one starting at the same offset. */
    fun intersects(aStart: Int, aEnd: Int, bStart: Int, bEnd: Int): Boolean =
        ((aStart == aEnd || bStart == bEnd) && aStart == bStart) || (aStart < bEnd && bStart < aEnd)

    /** The annotations inside [start, end) accepted by [filter], made relative to start; null when none. */
    fun annotationsIn(text: StyledText, start: Int, end: Int, filter: (Any?) -> Boolean): List<*>? {
        val found = text.annotations?.filter {
            val r = it as Ranged
            filter(r.item) && intersects(start, end, r.start, r.end)
        }?.map {
            val r = it as Ranged
            Ranged(Math.max(start, r.start) - start, Math.min(end, r.end) - start, r.item)
        }
        return if (found.isNullOrEmpty()) null else found
    }
}

/** A paragraph's intrinsic measures; stale when its fonts were still loading. */
class ParagraphMeasure(
    @JvmField val text: String, @JvmField val style: TextStyleSet, @JvmField val annotations: List<*>,
    @JvmField val placeholders: List<*>, @JvmField val fontResolver: FontResolver, @JvmField val density: ScreenDensity,
    @JvmField val flag: Boolean
) {
    /** Measured with the platform's default typeface, which is resolved at once: no font is ever still loading. */
    fun hasStaleFonts(): Boolean = false

    /** The width of the paragraph on one line. */
    val maxIntrinsicWidth: Float by lazy { android.text.Layout.getDesiredWidth(text, android.text.TextPaint()) }

    /** The width of its widest word (the narrowest it can be laid out without breaking words). */
    val minIntrinsicWidth: Float by lazy {
        // Both widths use a bare TextPaint, so the text style, density, spans and placeholders
        // never affect them, and words are split only at spaces, newlines and tabs; Compose's
        // paragraph intrinsics use a paint set from the style and density and find break points
        // with a line BreakIterator.
        val paint = android.text.TextPaint()
        text.split(' ', '\n', '\t').maxOfOrNull { android.text.Layout.getDesiredWidth(it, paint) } ?: 0f
    }
}

/** A paragraph with its range in the whole text. */
class ParagraphInfo(@JvmField val intrinsics: ParagraphMeasure, @JvmField val start: Int, @JvmField val end: Int)

/**
 * The multi-paragraph intrinsic widths of a text layout (kind 0: min, 1: max: the widest paragraph's),
 * or, made from a layout scope and its constraints, the scope a sub-composed slot measures in.
 */
class MeasureLambda(private val owner: Any?, private val kind: Byte) : () -> Any? {
    @JvmField var constraints: Long = 0L

    constructor(scope: Any?, constraints: Long) : this(scope, (-1).toByte()) {
        this.constraints = constraints
    }

    override fun invoke(): Any? {
        val infos = (owner as DocumentBackup).fourth as List<*>
        val measures = infos.map { (it as ParagraphInfo).intrinsics }
        return if (kind.toInt() == 0) (measures.maxOfOrNull { it.minIntrinsicWidth } ?: 0f)
        else (measures.maxOfOrNull { it.maxIntrinsicWidth } ?: 0f)
    }
}

object Kits {
    fun lazyOf(mode: LazyMode, compute: () -> Any?): kotlin.Lazy<Any?> = kotlin.lazy(
        when (mode) {
            LazyMode.NONE -> LazyThreadSafetyMode.NONE
            else -> LazyThreadSafetyMode.SYNCHRONIZED
        }, compute
    )

    fun combine(a: kotlin.coroutines.CoroutineContext, b: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext = a + b

    fun compact(elements: List<*>): List<*> = ArrayList(elements).also { it.trimToSize() }
}

// ---- scrolling and animation ----

/** A fling velocity packed in a Long. */
class FlingVelocity(@JvmField val packed: Long)

/** A nested-scroll node: its parent and its fling handlers. */
interface ScrollNode {
    fun parentNode(): ScrollNode?
    suspend fun preFling(available: Long): FlingVelocity
    suspend fun postFling(consumed: Long, available: Long): FlingVelocity
}

/** Hosts a scrollable. */
interface ScrollHost

/** A float state. */
class FloatState(initial: Float) {
    @JvmField var value: Any? = initial
}

/** The scroll block of a scroll holder: scrolls by a delta along [spec]. */
class ScrollLambda(private val owner: DocumentBackup, private val spec: ScrollSpec) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val state = owner.third as FloatState
        state.value = (state.value as Number).toFloat() + delta
        return delta
    }
}


/** One float animation per dimension. */
interface FloatAnim {
    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
    fun valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}

/** The per-dimension float animations of a vector animation. */
class FloatAnims(private val anims: List<FloatAnim>) {
    fun get(index: Int): FloatAnim = anims[index]
}

// ---- coroutines: actor, context ----

fun interface CompletionCallback { fun onComplete(cause: Throwable?) }
fun interface UndeliveredCallback { fun onUndelivered(message: Any?, cause: Throwable?) }
fun interface MessageConsumer { suspend fun consume(message: Any?) }

object ContextKeys {
    @JvmField val JOB: kotlin.coroutines.CoroutineContext.Key<*> = kotlinx.coroutines.Job
}

fun kotlin.coroutines.CoroutineContext.lookup(key: kotlin.coroutines.CoroutineContext.Key<*>): Any? = this[key]

fun kotlinx.coroutines.Job.onCompletion(handler: (Throwable?) -> Unit): kotlinx.coroutines.DisposableHandle =
    invokeOnCompletion(handler)

/** An actor's completion (kind 12): reports it, closes the queue and hands back undelivered messages. */
class CompletionLambda(
    private val onComplete: CompletionCallback, private val owner: DocumentBackup,
    private val onUndelivered: UndeliveredCallback, private val kind: Byte
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onComplete.onComplete(cause)
        @Suppress("UNCHECKED_CAST")
        val queue = owner.third as kotlinx.coroutines.channels.Channel<Any?>
        queue.close(cause)
        while (true) {
            val message = queue.tryReceive().getOrNull() ?: break
            onUndelivered.onUndelivered(message, cause)
        }
    }
}

/** A task bound to an application context (kinds 0-2 of a context holder). */
class ContextTask(@JvmField val context: android.content.Context, @JvmField val owner: DocumentBackup, @JvmField val kind: Byte) : Runnable {
    override fun run() {}
}

object Scopes {
    @JvmStatic
    fun create(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}

/** Where log lines are written. */
interface EventSink

// ---- lifecycle saved state ----

/** A model factory that attaches saved state to models it is asked for again. */
interface SavedStateFactory : ModelFactory {
    val lifecycle: Any?
    val registry: Any?
}

/**
 * attach has an empty body, whereas lifecycle's
 * LegacySavedStateHandleController.attachHandleIfNeeded attaches the model's saved-state
 * controller to the registry and lifecycle when it is not yet attached.
 */
object StateHandles {
    /** Attaches a model's saved-state handle to the registry and lifecycle (the model keeps none here). */
    fun attach(model: Any?, registry: Any?, lifecycle: Any?) {}
}

/** A key in a chain of links. */
class ChainKey(@JvmField val name: String)

// ---- event dispatch ----

/** The owner of an event dispatcher. */
interface EventOwner

/** An input event source with a priority. */
interface EventInput

/** The payload handed to the dispatch. */
class EventPayload(@JvmField val value: Any?) {
    /** The event name it is sent under in the live stream (e.g. "event", "spool"), or null. */
    @JvmField var event: String? = null

    constructor(value: Any?, event: String?) : this(value) {
        this.event = event
    }
}

class PayloadWrapper(@JvmField val payload: EventPayload)

/** The handlers and inputs of a dispatcher by priority, and the dispatch in progress. */
class PriorityRegistry {
    private val byPriority = java.util.TreeMap<Int, MutableList<Any?>>()
    @JvmField var mode: Int = 0
    @JvmField var active: Any? = null
    @JvmField var handler: EventHandler? = null
    @JvmField val state = AtomicReference<Any?>(null)

    fun register(owner: DocumentBackup, item: Any?, priority: Int) {
        byPriority.getOrPut(priority) { ArrayList() }.add(item)
    }

    fun resolve(priority: Int): Any? = byPriority[priority]?.toList() ?: emptyList<Any?>()
}

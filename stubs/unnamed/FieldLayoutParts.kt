// Stand-ins for Compose UI/material pieces the text field and the palette theme call (renamed: MaterialTheme,
// collectAsState, Box's measure policy and node setters, pointer scopes, layout coordinators), and for
// merged Ktor body helpers; the real Ktor library does the body work.
package unnamed

import io.ktor.utils.io.copyTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** MaterialTheme(colorScheme, shapes, typography, content): provides the palette as LocalColorScheme and runs the content. */
object ThemeHost {
    @JvmStatic
    fun applyTheme(palette: ColorPalette, shapes: Any?, typography: Any?, content: ComposableBlock, composer: UiComposer, changed: Int) {
        // Only the palette is provided, and shapes and typography are dropped. Material 3's
        // MaterialTheme also provides shapes, typography, ripple and text selection colors as
        // composition locals.
        composer.startProviders(mapOf<Any, Any>(ColorSchemeLocal.current to palette))
        try {
            content.invoke(composer, (changed shr 9) and 0xe)
        } finally {
            composer.endProviders()
        }
    }
}

/** collectAsState(flow, initial) as the theme calls it. */
object StateCollectors {
    @JvmStatic
    fun collectAsState(flow: Any?, initial: Any?, composer: UiComposer, changed: Int, defaults: Int): State =
        NodeFactory.collectAsState(flow, initial, composer, changed, defaults)
}

/** Box's measure policy for an alignment. */
class BoxPolicy(@JvmField val alignment: Any?, @JvmField val propagateMinConstraints: Boolean) {
    companion object {
        /** The policy of a box without content: top-start, min constraints not passed on. */
        @JvmField val DEFAULT: BoxPolicy = BoxPolicy(AlignmentPresets.DEFAULT, false)
    }
}

object BoxLayouts {
    @JvmStatic
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): BoxPolicy = BoxPolicy(alignment, propagateMinConstraints)
}

/** Alignment.TopStart and the ComposeUiNode setters under the text field's names. */
object LayoutKeys {
    @JvmField val topStart: Any = AlignmentPresets.DEFAULT
    @JvmField val setMeasurePolicy: NodeSetter = fu.R
    @JvmField val setLocalMap: NodeSetter = fu.Q
    @JvmField val setCompositeKeyHash: NodeSetter = fu.S
    @JvmField val setModifier: NodeSetter = fu.P
}

/** A node with a size (packed width/height) and a state telling whether it is attached. */
class NodeState {
    @JvmField
    var attached: Boolean = false
}

open class PositionedNode {
    @JvmField val nodeState: NodeState = NodeState()
    @JvmField var size: Long = 0L
    @JvmField var layoutNode: LayoutNodeRef? = null
}

/** NodeCoordinator: where a node sits in the root (offset packed as two floats). */
open class Coordinator {
    @JvmField val tailNode: NodeState = NodeState()
    @JvmField var positionInRoot: Long = 0L

    /** Adds this coordinator's offset in the root to local (both packed as two floats). */
    fun localToRoot(local: Long): Long {
        // Only this coordinator's fixed offset is added. Compose's localToRoot walks the parent
        // coordinators and applies their layer transforms, such as scale and rotation, on the way
        // to the root.
        val x = java.lang.Float.intBitsToFloat((local shr 32).toInt()) + java.lang.Float.intBitsToFloat((positionInRoot shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(local.toInt()) + java.lang.Float.intBitsToFloat(positionInRoot.toInt())
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }
}

/** NodeChain: the outer coordinator of a layout node. */
class LayoutNodeChain(@JvmField val outer: Coordinator)

class LayoutNodeRef(@JvmField val nodeChain: LayoutNodeChain)

/** PointerEventPass. */
enum class PointerPassRef { Initial, Main, Final }

/** PointerInputChange: whether the pointer is down. */
class PointerChangeRef(@JvmField val id: Long, @JvmField val pressed: Boolean)

/** PointerEvent. */
class PointerEventRef(@JvmField val changes: List<Any?>)

/** The pointer input node an event scope belongs to: the event being handled. */
class PointerOwnerRef {
    @JvmField
    var currentEvent: PointerEventRef = PointerEventRef(emptyList())
}

/** AwaitPointerEventScope: events arrive on a channel the owner feeds. */
class PointerEventScopeRef(@JvmField val owner: PointerOwnerRef) {
    @JvmField
    val events: kotlinx.coroutines.channels.Channel<PointerEventRef> = kotlinx.coroutines.channels.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED)

    suspend fun awaitEvent(pass: PointerPassRef): PointerEventRef {
        // pass is ignored here, so each event is taken from the channel once. Compose sends every
        // event through the Initial, Main and Final passes and resumes the caller on the pass it
        // asked for.
        val event = events.receive()
        owner.currentEvent = event
        return event
    }
}

/** PointerInputScope. */
interface PointerScopeHost

/** The pointer input node: runs a block in an event scope. */
interface PointerNodeRef : PointerScopeHost {
    suspend fun awaitPointerScope(step: PointerBlockStep): Any?
}

/** The suspend step that runs a pointer block in its scope. */
class PointerBlockStep(@JvmField val context: kotlin.coroutines.CoroutineContext, @JvmField val block: Callback2,
    @JvmField val completion: Any?, @JvmField val kind: Byte)

/** Helpers merged under one name: Ktor's body copy and job check, Compose's layer modifier and node lookup. */
object UtilityHub {
    /** Copies at most limit bytes from input to output (ByteReadChannel.copyTo). */
    @JvmStatic
    suspend fun copyBytes(input: ByteInput, output: io.ktor.utils.io.ByteWriteChannel, limit: Long): Long =
        input.copyTo(output, limit)

    /** Modifier.graphicsLayer(block). */
    @JvmStatic
    fun withLayer(modifier: UiModifier, block: Any?): UiModifier = modifier.then(FieldElement(block))

    @JvmStatic
    fun requireLayoutNode(node: PositionedNode): LayoutNodeRef =
        node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    /** Throws the scope's cancellation when its job is no longer active. */
    @JvmStatic
    fun checkActive(scope: CoroutineScope) {
        scope.ensureActive()
    }
}

/** Ktor's ByteReadChannel, renamed. */
typealias ByteInput = io.ktor.utils.io.ByteReadChannel

/** Ktor's chunked body decoding. */
object ChunkedDecoding {
    @JvmStatic
    suspend fun decodeChunked(input: ByteInput, output: io.ktor.utils.io.ByteWriteChannel) {
        io.ktor.http.cio.decodeChunked(input, output)
    }
}

object ChannelHelpers {
    /** Closes output with cause, so its reader fails with it. */
    @JvmStatic
    fun closeWithError(output: io.ktor.utils.io.ByteWriteChannel, cause: Throwable) {
        output.cancel(cause)
    }
}

/** rememberSaveable(keys, saver, init): the value init made, kept while the keys stay the same. */
object SaveableSupport {
    @JvmStatic
    fun rememberSaveable(keys: Array<Any?>, saver: Any?, init: Callback0, composer: UiComposer, changed: Int): Any? {
        // saver is ignored and nothing goes to a saveable state registry. Unlike Compose's
        // rememberSaveable, the value lives only as long as this composition.
        var changedKeys = false
        for (key in keys) {
            changedKeys = changedKeys or composer.changed(key)
        }
        var held = composer.rememberedValue()
        if (changedKeys || held === ComposerConstants.empty) {
            held = init.invoke()
            composer.updateRememberedValue(held)
        }
        return held
    }
}

/** The span-level part of a text style: its locales (null when the style sets none). */
class StyleSpans(@JvmField val locales: LocaleSet?)

/** A cached binding of a value holder (the binding and whether it was resolved). */
class BoundEntry(@JvmField val holder: ValueHolder, @JvmField val binding: Binding, @JvmField var resolved: Boolean)

/**
 * The suspend step that logs a failed call (Ktor's logError): through the application log, at debug
 * level for cancellations and closed channels, else as an error.
 */
class FailureLogStep(
    @JvmField val call: ServerCall,
    @JvmField val cause: Throwable,
    @JvmField val continuation: kotlin.coroutines.Continuation<Any?>,
    @JvmField val kind: Byte,
) {
    fun invokeStep(result: Any?): Any? {
        val log = call.application.environment.log
        val status = call.response.status() ?: "Unhandled"
        val line = "" + status + ": " + call.request.local.method.value + " - " + call.request.local.uri
        if (cause is java.util.concurrent.CancellationException || cause is java.nio.channels.ClosedChannelException) {
            log.debug(line + ". Exception " + cause.javaClass.name + ": " + cause.message, cause)
        } else {
            log.error(line, cause)
        }
        return Unit
    }
}

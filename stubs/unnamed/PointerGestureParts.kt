// Stand-ins for Compose's pointer-input pieces the text gestures call: pointer changes and events, the
// pointer scope (AwaitPointerEventScope) with its node and view configuration, the text selection manager's
// mouse observer and state, the drag observer, the click counter, and the drag, long-press and press-wait
// helpers and lambdas. A pointer-input host supplies the scope; this renderer sends no pointer events.
package unnamed

import kotlin.coroutines.Continuation

/** One pointer's change in an event (PointerInputChange): positions are packed offsets (OffsetMath). */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val position: Long,
    @JvmField val previousPosition: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    /** PointerType: 1 touch, 2 mouse, 3 stylus, 4 eraser, 0 unknown. */
    @JvmField val type: Int,
) {
    var isConsumed: Boolean = false
        private set

    /** Marks the change as used, so other gesture detectors leave it. */
    fun consume() {
        isConsumed = true
    }
}

/** A pointer event (PointerEvent): the changes of all pointers and the pressed mouse buttons. */
class PointerEventData(@JvmField val changes: List<PointerChange>, @JvmField val buttons: Int)

/** Compose's change checks. */
object PointerChanges {
    /** positionChange() != Offset.Zero on an unconsumed change. */
    @JvmStatic
    fun hasPositionChange(change: PointerChange): Boolean =
        !change.isConsumed && OffsetMath.minus(change.position, change.previousPosition) != 0L

    /** changedToUp: the pointer was pressed and is no longer. */
    @JvmStatic
    fun isReleased(change: PointerChange): Boolean = !change.pressed

    /** The move since the previous event, as a packed offset. */
    @JvmStatic
    fun positionChange(change: PointerChange): Long = OffsetMath.minus(change.position, change.previousPosition)
}

/** ViewConfiguration: the long-press timeout and the touch slop. */
interface GestureConfig {
    fun longPressTimeoutMillis(): Long
    val touchSlop: Float
}

/** The pointer input node of a scope: the last event it received. */
interface PointerNode {
    val currentEvent: PointerEventData
}

/** AwaitPointerEventScope: waits for pointer events of one gesture. */
interface PointerScope {
    val pointerNode: PointerNode
    fun viewConfiguration(): GestureConfig
    suspend fun awaitPointerEvent(pass: PointerPass): PointerEventData

    /** Runs block; gives null when it has not finished within timeMillis. */
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PointerScope.() -> T): T?
}

/** The layout of a text field as the selection needs it: its text layout result, null before measuring. */
interface SelectionLayout {
    fun layoutResult(): Any?
}

/** The state of a text field's selection (TextFieldSelectionManager's). */
interface SelectionState {
    val layout: SelectionLayout?
    fun isEnabled(): Boolean
    var dragIndex: Int
    var toolbar: Any?
    fun value(): TextSnapshot
    var dragStart: Long
    fun setHandlesVisible(visible: Boolean)
}

/** The selection manager's mouse observer: it moves the selection as the mouse drags. */
interface MouseSelectionSink {
    val state: Any?
    var selectingByClicks: Boolean
    var lastRange: TextRangeValue?

    /** Moves the selection to position; gives the new selection (a packed TextRange). */
    fun updateSelection(value: TextSnapshot, position: Long, isStartOfSelection: Boolean, adjustment: Adjustments): Long

    /** Ends the drag selection. */
    fun finish()
}

/** TextDragObserver: the start, moves, end and cancel of a selection drag. */
interface TextDragObserver {
    fun onStart(position: Long, adjustment: Adjustments)
    fun onDrag(delta: Long)
    fun onStop()
    fun onCancel()
}

/** The click counter of the mouse selection: clicks in a row at one place. */
interface ClickCounter {
    val clickCount: Int
}

/** The pointer helpers of Compose's drag gestures. */
object PointerGestures {
    /**
     * Follows pointer pointerId until it is released, calling onDrag for each move. When it is released while
     * another pointer stays down, that pointer is followed. Gives true when all pointers were released, false
     * when the gesture was consumed by another detector.
     */
    @JvmStatic
    suspend fun drag(scope: PointerScope, pointerId: Long, onDrag: (PointerChange) -> Unit): Boolean {
        var id = pointerId
        while (true) {
            val event = scope.awaitPointerEvent(PointerPass.Main)
            val change = event.changes.firstOrNull { it.id == id } ?: return false
            // isReleased tests only pressed here; Compose's changedToUp also needs previousPressed
            // and an unconsumed change.
            if (PointerChanges.isReleased(change)) {
                val other = event.changes.firstOrNull { it.pressed } ?: return true
                id = other.id
                continue
            }
            if (change.isConsumed) return false
            if (PointerChanges.hasPositionChange(change)) onDrag(change)
        }
    }

    /**
     * Waits for a long press of pointerId: the change still pressed when the long-press timeout ends, or null
     * when the pointer was released or consumed before.
     */
    @JvmStatic
    suspend fun awaitLongPress(scope: PointerScope, pointerId: Long): PointerChange? {
        var current: PointerChange? = null
        val ended = scope.withTimeoutOrNull(scope.viewConfiguration().longPressTimeoutMillis()) {
            while (true) {
                val event = awaitPointerEvent(PointerPass.Main)
                val change = event.changes.firstOrNull { it.id == pointerId } ?: return@withTimeoutOrNull true
                if (PointerChanges.isReleased(change) || change.isConsumed) return@withTimeoutOrNull true
                current = change
            }
            @Suppress("UNREACHABLE_CODE")
            true
        }
        if (ended != null) return null
        return current ?: scope.pointerNode.currentEvent.changes.firstOrNull { it.id == pointerId && it.pressed }
    }

    /** The slop a pointer of the type must move before a drag starts: mouse pointers need an eighth of the touch slop. */
    @JvmStatic
    fun touchSlop(config: GestureConfig, type: Int): Float = if (type == 2) config.touchSlop * 0.125f else config.touchSlop
}

/**
 * Waits for the press of pointerId to end (renamed suspend lambda): Up when it is released, Cancel when another
 * detector consumed it, Drag (with its move in dragOffset) when it moved past the touch slop.
 */
class PressWatcher(
    private val pointerId: Long,
    private val dragOffset: LongBox,
    completion: Continuation<*>?,
) : suspend (PointerScope) -> PressOutcome {
    override suspend fun invoke(scope: PointerScope): PressOutcome {
        var start: Long? = null
        while (true) {
            val event = scope.awaitPointerEvent(PointerPass.Main)
            val change = event.changes.firstOrNull { it.id == pointerId } ?: return PressOutcome.Cancel
            if (PointerChanges.isReleased(change)) return PressOutcome.Up
            if (change.isConsumed) return PressOutcome.Cancel
            val origin = start ?: change.previousPosition.also { start = it }
            val moved = OffsetMath.minus(change.position, origin)
            // For a mouse, Compose scales the touch slop by 0.125.dp / 18.dp, a far smaller slop
            // than the eighth taken here.
            if (OffsetMath.distance(moved) >= PointerGestures.touchSlop(scope.viewConfiguration(), change.type)) {
                dragOffset.value = moved
                change.consume()
                return PressOutcome.Drag
            }
        }
    }
}

/** A drag's move handler for a selection by mouse (kind 3): extends the selection by character to the pointer. */
class SelectionDragHandler(private val sink: MouseSelectionSink, private val kind: Byte) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        val state = sink.state as SelectionState
        sink.updateSelection(state.value(), change.position, false, Adjustments.CHARACTER)
        change.consume()
    }
}

/**
 * A drag's move handler after clicks (kind 11): extends the selection with the clicks' adjustment; a move
 * means the final changes are consumed.
 */
class ClickDragHandler(
    private val sink: MouseSelectionSink,
    private val adjustment: Adjustments,
    private val consumeOnFinish: BooleanBox,
    private val kind: Byte,
) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        val state = sink.state as SelectionState
        sink.updateSelection(state.value(), change.position, false, adjustment)
        consumeOnFinish.value = true
        change.consume()
    }
}

/** A drag's move handler handing each move on to a drag observer (kinds 1 and 2), consuming the change. */
class DragForwarder(private val observer: TextDragObserver, private val kind: Byte) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        // positionChange gives the move even for a consumed change here; Compose's positionChange
        // gives Offset.Zero then.
        observer.onDrag(PointerChanges.positionChange(change))
        change.consume()
    }
}

/** Runs a no-argument task as a coroutine block (renamed suspend lambda, kind 1). */
class BackgroundBlock(private val task: Supplier, completion: Continuation<*>?, private val kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = task.get()
}

/** kotlinx.coroutines' withContext. */
object CoroutineSupport {
    @JvmStatic
    suspend fun withContext(context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.withContext(context, block)
}

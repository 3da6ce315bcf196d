// Stand-ins for Compose foundation's text field internals (renamed: TextFieldState, TextFieldSelectionManager,
// TextInputService, ImeOptions, UndoManager and their lambdas); this renderer does no measuring, drawing or IME work.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/** Density: converts dp to px. */
class DensityInfo(@JvmField val density: Float, @JvmField val fontScale: Float) {
    fun toPx(dp: Float): Float = dp * density
}

/** LocaleList: the locales a text is shown in. */
class LocaleSet(@JvmField val locales: List<java.util.Locale>) {
    companion object {
        @JvmField
        val emptySet: LocaleSet = LocaleSet(emptyList())
    }
}

/** ImeOptions: what the soft keyboard is asked for. */
class ImeConfig(
    @JvmField val singleLine: Boolean,
    @JvmField val capitalization: Int,
    @JvmField val autoCorrect: Boolean,
    @JvmField val keyboardType: Int,
    @JvmField val imeAction: Int,
    @JvmField val locales: LocaleSet,
) {
    override fun equals(other: Any?): Boolean = other is ImeConfig && singleLine == other.singleLine &&
        capitalization == other.capitalization && autoCorrect == other.autoCorrect &&
        keyboardType == other.keyboardType && imeAction == other.imeAction && locales == other.locales

    override fun hashCode(): Int = java.util.Objects.hash(singleLine, capitalization, autoCorrect, keyboardType, imeAction)
}

/** KeyboardOptions: the keyboard type a field asks for (0 unspecified). */
class KeyboardOptionsSpec(@JvmField val keyboardType: Int)

/** KeyboardType's value class box. */
class KeyboardTypeBox(@JvmField val value: Int)

/** KeyboardActions: the actions run for IME actions. */
open class KeyboardActionSet

/** MutableInteractionSource: where a field reports press and focus interactions. */
open class InteractionHub {
    @JvmField
    val interactions: MutableList<Any?> = ArrayList()
}

/** Brush: what the cursor is painted with. */
abstract class FillBrush

/** SolidColor: a brush of one packed color. */
class SolidColorFill(@JvmField val color: Long) : FillBrush() {
    override fun equals(other: Any?): Boolean = other is SolidColorFill && other.color == color
    override fun hashCode(): Int = color.hashCode()
}

/** ColorSpaces ids the platform may lack. */
class ColorSpaceIds private constructor(@JvmField val id: Int) {
    companion object {
        @JvmField val alwaysSrgb = ColorSpaceIds(16)
        @JvmField val api34SpaceA = ColorSpaceIds(17)
        @JvmField val api34SpaceB = ColorSpaceIds(18)
        @JvmField val api36Space = ColorSpaceIds(19)
    }
}

/** Color math on packed colors. */
object ColorMath {
    @JvmStatic
    fun same(first: Long, second: Long): Boolean = first == second
}

/** LocalTextSelectionColors. */
object SelectionColorLocals {
    /** The default: the material blue handle, its background at 40 % alpha. */
    @JvmField
    val colors: ValueProvider = object : ValueProvider {
        override fun get(): Any? = SelectionColors(GraphicsHelpers.colorFromInt(0xFF4286F4.toInt()),
            GraphicsHelpers.colorFromInt(0x664286F4))
    }
}

/** TextSelectionColors. */
class SelectionColors(@JvmField val handle: Long, @JvmField val background: Long)

/** The cursor brush and color locals. */
object BrushLocals {
    /** The default cursor brush: solid black. */
    @JvmField
    val brush: ValueProvider = object : ValueProvider {
        override fun get(): Any? = SolidColorFill(ColorValue.defaultColor)
    }

    /** The cursor color override; by default the unspecified marker, which keeps the brush. */
    @JvmField
    val color: ValueProvider = object : ValueProvider {
        override fun get(): Any? = ColorValue(GraphicsHelpers.colorFromInt(1308617531))
    }
}

/** FocusRequester. */
class FocusHandle {
    @JvmField
    var focused: Boolean = false

    fun requestFocus() {
        // Only sets the flag; unlike Compose's FocusRequester it moves focus to no node, so no
        // onFocusChanged callback runs from here.
        focused = true
    }
}

/** FocusManager. */
interface FocusManagerRef {
    fun clearFocus(force: Boolean)
}

/** WindowInfo. */
interface WindowInfoRef

/** WindowInfo's focus state. */
interface WindowFocusInfo : WindowInfoRef {
    fun isFocused(): Boolean
}

/** SoftwareKeyboardController. */
interface KeyboardController {
    fun show()
    fun hide()
}

/** ClipboardManager. */
interface ClipboardRef

/** HapticFeedback. */
interface HapticsRef

/** LocalTextClassifierCoroutineContext. */
object TextClassifierLocals {
    @JvmField
    val coroutineContext: ValueProvider = object : ValueProvider {
        override fun get(): Any? = kotlin.coroutines.EmptyCoroutineContext
    }
}

/** The platform text classifier a field's context menu asks. */
class TextClassifierHost(
    @JvmField val coroutineContext: CoroutineContext,
    @JvmField val context: android.content.Context,
    @JvmField val kind: Any?,
    @JvmField val locales: Any?,
)

/** The platform text input adapter (LegacyPlatformTextInputServiceAdapter). */
class LegacyInputAdapter {
    @JvmField
    var keyboardShown: Boolean = false

    fun startInput(value: TextValue, options: ImeConfig, onEditCommand: Callback1, onImeAction: Callback1) {
        // Only sets keyboardShown: value, options and both callbacks are ignored and no input
        // connection is opened, whereas the Compose adapter starts platform text input.
        keyboardShown = true
    }

    fun stopInput() {
        keyboardShown = false
    }

    fun showKeyboard() {
        keyboardShown = true
    }

    fun hideKeyboard() {
        keyboardShown = false
    }
}

/** TextInputService: at most one session at a time. */
class InputService(@JvmField val platform: LegacyInputAdapter) {
    /**
     * Holds only the current session; TextInputService's startInput, stopInput and keyboard
     * methods have no counterpart here.
     */
    @JvmField
    val currentSession: AtomicReference<InputSession?> = AtomicReference(null)
}

/** TextInputSession: the session a field holds while it takes input. */
class InputSession(@JvmField val service: InputService, @JvmField val platform: LegacyInputAdapter) : SessionController {
    /** Ends this session if it is still the service's current one (the keyboard goes with it). */
    override fun dismiss() {
        // Only clears the service's current session and leaves platform.keyboardShown as it is,
        // whereas Compose's session dispose stops platform input.
        service.currentSession.compareAndSet(this, null)
    }

    @JvmField
    var lastValue: TextValue? = null

    /** The cursor rectangle of the focused field, reported for the input method. */
    @JvmField
    var focusedRect: CursorRect? = null

    /** Hands the new value to the input method while this is the service's session. */
    fun updateState(oldValue: TextValue?, newValue: TextValue) {
        // Only records newValue; oldValue goes unused and nothing reaches the platform adapter,
        // whereas Compose's updateState forwards both values to the platform service.
        if (service.currentSession.get() === this) {
            lastValue = newValue
        }
    }
}

/** ObjectRef over the started session, read by the edit callbacks. */
class InputSessionRef {
    @JvmField
    var value: Any? = null
}

/** Sets the rectangle of the focused text for the input method. */
object InputPositioning {
    @JvmStatic
    fun notifyFocusedRect(value: TextValue, delegate: TextDelegateSpec, layout: TextLayout, coordinates: Any,
        session: Any, hasFocus: Boolean, offsetMap: OffsetMap) {
        // Stores the cursor rect at the selection start in layout space; delegate and coordinates
        // go unused, whereas Compose converts the box it reports to root coordinates.
        if (hasFocus && session is InputSession) {
            session.focusedRect = layout.cursorRect(offsetMap.originalToTransformed(TextSpan.startOf(value.selection)))
        }
    }
}

/** TextDelegate: what a field's text is laid out from. */
class TextDelegateSpec(
    @JvmField val text: AnnotatedText,
    @JvmField val style: TextStyleSpec,
    @JvmField val softWrap: Boolean,
    @JvmField val density: DensityInfo,
    @JvmField val fontResolver: FontResolver,
)

/** A cursor rectangle in px. */
class CursorRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** TextLayoutInput. */
class LayoutInput(@JvmField val text: AnnotatedText, @JvmField val style: TextStyleSpec?)

/** TextLayoutResult: line metrics of a laid-out text; this renderer lays text out in one line of fixed advance. */
class TextLayout(@JvmField val input: LayoutInput, @JvmField val charWidth: Float, @JvmField val lineHeight: Float) {
    /** The laid-out text. */
    @JvmField
    val text: String = input.text.plain

    /**
     * Looks only at the one character at offset, a space when offset is out of range, and counts
     * only DIRECTIONALITY_RIGHT_TO_LEFT as Rtl, whereas Compose resolves bidi runs over the
     * paragraph.
     */
    fun directionAt(offset: Int): Any =
        if (Character.getDirectionality(input.text.plain.getOrElse(offset) { ' ' }) == Character.DIRECTIONALITY_RIGHT_TO_LEFT) "Rtl" else "Ltr"

    fun cursorRect(offset: Int): CursorRect {
        val x = offset * charWidth
        return CursorRect(x, 0f, x, lineHeight)
    }
}

/** TextLayoutResultProxy. */
class LayoutProxy(@JvmField val value: TextLayout)

/** EditProcessor: the buffer edits are applied to and the value it last reported. */
class EditProcessor {
    @JvmField
    var currentValue: Any? = TextValue("", 6, 0L)

    @JvmField
    var buffer: Any? = TextBuffer(AnnotatedText(""), 0L)
}

/** KeyboardActionRunner. */
class KeyboardActionRunner {
    @JvmField
    var actions: KeyboardActionSet? = null

    @JvmField
    var focusManager: FocusManagerRef? = null
}

/** LegacyTextFieldState: what a core text field keeps between compositions. */
class EditorState(
    @JvmField var textDelegate: TextDelegateSpec,
    @JvmField val recomposeScope: RestartScope,
    @JvmField val keyboardController: KeyboardController,
) {
    @JvmField val editProcessor = EditProcessor()
    @JvmField var inputSession: InputSession? = null
    @JvmField var userValueCallback: Callback1? = null
    @JvmField var selectionBackground: Long = 0L
    @JvmField val actionRunner = KeyboardActionRunner()
    @JvmField var untransformedText: AnnotatedText? = null
    @JvmField var delegateChanged: Boolean = false
    @JvmField var layout: LayoutProxy? = null
    @JvmField var coordinates: Any? = null
    @JvmField val focused: MutableValueState = MutableValueState(false)
    @JvmField val highlightRange: MutableValueState = MutableValueState(TextSpan(0L))
    @JvmField val deletionRange: MutableValueState = MutableValueState(TextSpan(0L))
    @JvmField val selectionToolbarRequested: MutableValueState = MutableValueState(false)
    @JvmField val showStartHandle: MutableValueState = MutableValueState(true)
    @JvmField val showEndHandle: MutableValueState = MutableValueState(true)
    @JvmField val showFloatingToolbar: MutableValueState = MutableValueState(false)
    @JvmField val showCursorHandle: MutableValueState = MutableValueState(false)

    /** Hands a new value on to the caller's callback unless the text and selection are unchanged. */
    @JvmField
    val onValueChange: Callback1 = object : Callback1 {
        override fun invoke(p1: Any?): Any? {
            val value = p1 as TextValue
            val current = editProcessor.currentValue as TextValue
            if (value.text.plain != current.text.plain) {
                showFloatingToolbar.setValue(false)
            }
            highlightRange.setValue(TextSpan(0L))
            deletionRange.setValue(TextSpan(0L))
            userValueCallback?.invoke(value)
            recomposeScope.invalidate()
            return Unit
        }
    }

    /** Runs the keyboard action for an IME action. */
    @JvmField
    val onImeAction: Callback1 = object : Callback1 {
        // Does nothing with the action and never touches actionRunner, whereas Compose's field
        // state hands the action to its KeyboardActionRunner.
        override fun invoke(p1: Any?): Any? = Unit
    }

    fun layoutResult(): LayoutProxy? = layout

    fun layoutCoordinates(): Any? = coordinates

    fun hasFocus(): Boolean = focused.getValue() as Boolean
}

/** UndoManager: records values at most every few seconds unless forced. */
class ValueHistory {
    @JvmField var forceRecord: Boolean = false
    @JvmField var lastRecordAt: Long? = null
    @JvmField val entries: java.util.ArrayDeque<TextValue> = java.util.ArrayDeque()

    /**
     * lastRecordAt is never read, so every call stores a value and only the count of 100 trims
     * them, whereas Compose's UndoManager snapshots only after an interval unless forced and trims
     * by stored characters.
     */
    fun record(value: TextValue) {
        forceRecord = false
        if (entries.peekLast() == value) {
            return
        }
        entries.addLast(value)
        // keeps the 100 newest values
        while (entries.size > 100) {
            entries.removeFirst()
        }
    }
}

/** BringIntoViewRequester. */
class BringIntoViewHandle {
    /** The requester nodes this requester is attached to (modifiers). */
    @JvmField val a = l73(arrayOfNulls(16))
}

/** TextFieldSelectionManager. */
class SelectionController(@JvmField val history: ValueHistory?) {
    @JvmField var offsetMap: OffsetMap = OffsetMap { it }
    @JvmField var visualTransform: VisualTransform? = null
    @JvmField var onValueChange: Callback1? = null
    @JvmField var state: EditorState? = null
    @JvmField val valueState: MutableValueState = MutableValueState(TextValue("", 6, 0L))
    @JvmField var previousSelection: TextSpan? = null
    @JvmField var clipboard: ClipboardRef? = null
    @JvmField var scope: CoroutineScopeRef? = null
    @JvmField var haptics: HapticsRef? = null
    @JvmField var focusRequester: FocusHandle? = null
    @JvmField val editableState: MutableValueState = MutableValueState(true)
    @JvmField val enabledState: MutableValueState = MutableValueState(true)
    @JvmField var contextMenuHost: TextClassifierHost? = null
    @JvmField var oldValue: TextValue = TextValue("", 6, 0L)
    @JvmField var toolbarShown: Boolean = false
    @JvmField val dragObserver: Any = Any()
    @JvmField val mouseObserver: Any = Any()

    fun value(): TextValue = valueState.getValue() as TextValue

    fun transformedText(): AnnotatedText? = state?.textDelegate?.text

    fun showToolbar() {
        // showToolbar and hideToolbar only flip toolbarShown; no TextToolbar shows or hides a
        // menu, unlike Compose's TextFieldSelectionManager.
        toolbarShown = true
    }

    fun hideToolbar() {
        toolbarShown = false
    }
}

/** Draws a selection handle; this renderer does not draw. */
object HandleDrawing {
    @JvmStatic
    fun handle(isStart: Boolean, direction: Any?, controller: SelectionController, composer: UiComposer, changed: Int) {
    }
}

/** TextFieldScrollerPosition, saved per orientation. */
class TextScrollState(orientation: ScrollAxis) {
    @JvmField
    val orientationState: MutableValueState = MutableValueState(orientation)

    @JvmField
    var offset: Float = 0f

    companion object {
        @JvmField
        val saver: Any = Any()
    }
}

/** AnnotatedString.Builder. */
class AnnotatedBuilder(text: AnnotatedText) {
    @JvmField val plain: String = text.plain
    @JvmField val styles: MutableList<StyleRange> = ArrayList()

    /**
     * Everything in styles is dropped, so the result has only the plain text, whereas
     * AnnotatedString.Builder's build keeps the spans added to it.
     */
    fun build(): AnnotatedText = AnnotatedText(plain)
}

/** TextDecoration. */
class Decoration private constructor(@JvmField val mask: Int) {
    companion object {
        @JvmField val none = Decoration(0)
        @JvmField val underline = Decoration(1)
    }
}

/** SpanStyle in the masked-constructor form the field uses for the composing underline. */
class SpanStyleSpec(
    @JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: Any?, @JvmField val fontStyle: Any?,
    @JvmField val fontSynthesis: Any?, @JvmField val fontFamily: Any?, @JvmField val featureSettings: String?,
    @JvmField val letterSpacing: Long, @JvmField val baselineShift: Any?, @JvmField val geometric: Any?,
    @JvmField val locales: LocaleSet?, @JvmField val background: Long, @JvmField val decoration: Decoration?,
    @JvmField val shadow: Any?, mask: Int,
)

/** AnnotatedString.Range. */
class StyleRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String)

/** A PositionProvider that places a popup at one packed offset. */
interface PositionProviderRef

class FixedPositionProvider(@JvmField val anchor: Long) : PositionProviderRef

/** TextDragObserver. */
interface DragGestureObserver

class CursorDragObserver(@JvmField val controller: SelectionController) : DragGestureObserver

/** A modifier element standing for a node the renderer does not run. */
open class FieldElement(vararg parts: Any?) : UiModifier {
    @JvmField
    val parts: Array<out Any?> = parts
}

class SelectionGestureElement(dragObserver: Any?, mouseObserver: Any?, block: Any?, flags: Int) :
    FieldElement(dragObserver, mouseObserver, block, flags)

class PointerHoverElement : FieldElement()

/** A marker modifier element (the Compose modifier a node is tagged with; not the coroutine MarkerElement). */
class MarkerModifierElement : FieldElement()

class SemanticsElement(transformed: TransformedTextResult, value: TextValue, state: EditorState, enabled: Boolean,
    isPassword: Boolean, offsetMap: OffsetMap, controller: SelectionController, imeOptions: ImeConfig, focus: FocusHandle) :
    FieldElement(transformed, value, state, enabled, isPassword, offsetMap, controller, imeOptions, focus)

class KeyHandlerElement(state: EditorState, controller: SelectionController, value: TextValue, editable: Boolean,
    singleLine: Boolean, offsetMap: OffsetMap, history: ValueHistory, onValueChange: Callback1, imeAction: Int) :
    FieldElement(state, controller, value, editable, singleLine, offsetMap, history, onValueChange, imeAction)

class LegacyAdapterElement(adapter: LegacyInputAdapter, state: EditorState, controller: SelectionController) :
    FieldElement(adapter, state, controller)

class ScrollElement(spec: ScrollSpec) : FieldElement(spec)

class PositionElement(block: Any?) : FieldElement(block)

class TapHandler(@JvmField val state: EditorState, @JvmField val focus: FocusHandle, @JvmField val enabled: Boolean,
    @JvmField val controller: SelectionController, @JvmField val offsetMap: OffsetMap)

/** Modifier helpers of the field. */
object PointerInputs {
    /**
     * key and block are only kept in the element's parts; nothing here runs block or restarts it
     * on a new key, as Compose's pointerInput does.
     */
    @JvmStatic
    fun pointerInput(modifier: UiModifier, key: Any?, block: Any?): UiModifier = modifier.then(FieldElement(key, block))
}

object DrawHelpers {
    /**
     * Both draw helpers only keep block in a FieldElement and draw nothing, unlike Compose's draw
     * modifiers.
     */
    @JvmStatic
    fun drawBehindText(modifier: UiModifier, block: Any?): UiModifier = modifier.then(FieldElement(block))

    @JvmStatic
    fun drawContent(modifier: UiModifier, block: Callback1): UiModifier = modifier.then(FieldElement(block))
}

object FocusModifiers {
    /**
     * callback is only kept, never called on focus changes as Compose's onFocusChanged would, so
     * FocusChangeLambda runs only when some other caller invokes it.
     */
    @JvmStatic
    fun onFocusChanged(modifier: UiModifier, callback: Callback1): UiModifier = modifier.then(FieldElement(callback))
}

object CommonHelpers {
    @JvmStatic
    fun focusRequesterModifier(requester: FocusHandle): UiModifier = FieldElement(requester)
}

object SemanticsHelpers {
    @JvmStatic
    fun semantics(modifier: UiModifier, block: Callback1): UiModifier = modifier.then(FieldElement(block))
}

object HandlePopup {
    /**
     * Shows nothing, unlike Compose's Popup, which places its content where the provider says.
     */
    @JvmStatic
    fun show(provider: PositionProviderRef, modifier: UiModifier, size: Long, composer: UiComposer, changed: Int) {
    }
}

/** The field's lambdas, told apart by kind like the compiled lambda classes; calls the renderer has no use for are no-ops. */
open class FieldLambda(vararg parts: Any?) : Callback0, Callback1, Callback2, UiModifier {
    @JvmField
    val parts: Array<out Any?> = parts

    override fun invoke(): Any? = Unit

    override fun invoke(p1: Any?): Any? = Unit
}

class SharedLambda(kind: Byte) : FieldLambda(kind)
class DefaultLambda(kind: Byte) : FieldLambda(kind), ActivityStarter {
    /**
     * kind 2, Compose foundation's onClickProcessTextItem: starts the chosen ACTION_PROCESS_TEXT activity
     * with the selected text. The library puts the editable flag into EXTRA_PROCESS_TEXT_READONLY; so does this.
     */
    override fun start(context: android.content.Context, resolveInfo: android.content.pm.ResolveInfo, editable: Boolean,
                       text: CharSequence, selection: TextSpan) {
        val start = TextSpan.startOf(selection.packed)
        val end = TextSpan.endOf(selection.packed)
        val selected = text.subSequence(minOf(start, end), maxOf(start, end)).toString()
        val intent = android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT)
        intent.type = "text/plain"
        intent.putExtra(android.content.Intent.EXTRA_PROCESS_TEXT_READONLY, editable)
        intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
        intent.putExtra(android.content.Intent.EXTRA_PROCESS_TEXT, selected)
        context.startActivity(intent)
    }
}
class NoOpLambda(kind: Byte) : FieldLambda(kind)
class InitLambda(@JvmField val orientation: ScrollAxis, kind: Byte) : FieldLambda(orientation, kind) {
    override fun invoke(): Any? = TextScrollState(orientation)
}

/** Pushes the field value into its state after composition. */
class SyncLambda(@JvmField val value: TextValue, @JvmField val state: MutableValueState, kind: Byte) : FieldLambda(value, state, kind) {
    override fun invoke(): Any? {
        state.setValue(value)
        return Unit
    }
}

/** kind 1: the string field's change callback; other kinds are field callbacks the renderer does not run. */
class TripleLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Byte) :
    FieldLambda(first, second, third, kind) {
    override fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 1) {
            val value = p1 as TextValue
            (second as MutableValueState).setValue(value)
            val last = third as MutableValueState
            val changed = value.text.plain != last.getValue()
            last.setValue(value.text.plain)
            if (changed) {
                (first as Callback1).invoke(value.text.plain)
            }
        }
        return Unit
    }
}

class MixedLambda(vararg parts: Any?) : FieldLambda(*parts)
class StateLambda(state: Any?, kind: Byte) : FieldLambda(state, kind)
class PointerLambda(target: Any?, kind: Byte) : FieldLambda(target, kind)
class GestureLambda(handler: Any?, interactions: Any?, kind: Byte) : FieldLambda(handler, interactions, kind)
class LayerLambda(first: Any?, second: Any?, kind: Byte) : FieldLambda(first, second, kind)
class ToolbarLambda(controller: Any?, kind: Byte) : FieldLambda(controller, kind)
class CursorDrawLambda(state: Any?, brush: Any?, kind: Byte) : FieldLambda(state, brush, kind)
/** DisposableEffect(controller): when the field leaves, its selection toolbar is hidden. */
class DisposeLambda(@JvmField val controller: SelectionController, kind: Byte) : FieldLambda(controller, kind) {
    override fun invoke(p1: Any?): Any? = object : Callback0 {
        override fun invoke(): Any? {
            controller.hideToolbar()
            return Unit
        }
    }
}

/** DisposableEffect(imeOptions): when the options change or the field leaves, its input session ends. */
class SessionLambda(@JvmField val state: EditorState, service: Any?, value: Any?, options: Any?, kind: Byte) :
    FieldLambda(state, service, value, options, kind) {
    override fun invoke(p1: Any?): Any? = object : Callback0 {
        override fun invoke(): Any? {
            InsertAdapter.detachSession(state)
            return Unit
        }
    }
}
class CursorLambda(brush: Any?, state: Any?, value: Any?, offsetMap: Any?, kind: Byte) : FieldLambda(brush, state, value, offsetMap, kind)
class HandleSemanticsLambda(anchor: Long, kind: Byte) : FieldLambda(anchor, kind)

/** Shows or hides the keyboard with the field's enabled state. */
class FocusLambda(kind: Byte, @JvmField val adapter: LegacyInputAdapter, @JvmField val show: Boolean) : FieldLambda(kind, adapter, show) {
    override fun invoke(): Any? {
        if (show) adapter.showKeyboard() else adapter.hideKeyboard()
        return Unit
    }
}

/**
 * onFocusChanged of the core field: on focus (when enabled) starts an input session, on blur ends it and
 * hides the selection toolbar. p1 is the focus state (a Boolean).
 */
class FocusChangeLambda(
    @JvmField val state: EditorState,
    @JvmField val enabled: Boolean,
    @JvmField val inputService: InputService,
    @JvmField val value: TextValue,
    @JvmField val imeOptions: ImeConfig,
    @JvmField val offsetMap: OffsetMap,
    @JvmField val controller: SelectionController,
    @JvmField val scope: CoroutineScopeRef,
    @JvmField val bringIntoView: BringIntoViewHandle,
) : FieldLambda(state, enabled, inputService, value, imeOptions, offsetMap, controller, scope, bringIntoView) {
    override fun invoke(p1: Any?): Any? {
        val focused = p1 == true
        if (state.hasFocus() == focused) {
            return Unit
        }
        state.focused.setValue(focused)
        // scope and bringIntoView go unused, so focus does not scroll the field into view, whereas
        // Compose's core field launches a bring-into-view request on focus.
        if (focused && enabled) {
            InsertAdapter.startSession(inputService, state, value, imeOptions, offsetMap)
        } else {
            InsertAdapter.detachSession(state)
            if (!focused) {
                controller.hideToolbar()
            }
        }
        return Unit
    }
}

class StartInputLambda(vararg parts: Any?) : FieldLambda(*parts)
class PositionLambda(vararg parts: Any?) : FieldLambda(*parts)
class DecorationLambda(vararg parts: Any?) : FieldLambda(*parts)
class TextFieldRestart(vararg parts: Any?) : FieldLambda(*parts)
class CoreFieldRestart(vararg parts: Any?) : FieldLambda(*parts)
class LayoutRestart(vararg parts: Any?) : FieldLambda(*parts)
class HandlesRestart(vararg parts: Any?) : FieldLambda(*parts)
class LambdaBundle(vararg parts: Any?) : FieldLambda(*parts)
class ContentLambdaSet(kind: Byte) : FieldLambda(kind)
class CursorPointerHandler(observer: DragGestureObserver, controller: SelectionController) : FieldLambda(observer, controller)

/** Saver: how a value is saved into and restored from a bundle. */
class StateSaver(@JvmField val save: Any?, @JvmField val restore: Callback1, @JvmField val kind: Byte)

/** A remembered composable block keyed by its source key. */
object LambdaMemo {
    @JvmStatic
    fun rememberBlock(key: Int, lambda: Any, composer: UiComposer): ComposableBlock {
        var block = composer.rememberedValue()
        // A block already remembered is returned as is and the new lambda is dropped, whereas
        // Compose's composableLambda updates the remembered block with the latest lambda.
        if (block === ComposerConstants.empty) {
            block = ComposableBlock(key, lambda, true)
            composer.updateRememberedValue(block)
        }
        return block as ComposableBlock
    }
}

/** The defaults of the text field's composition locals in this renderer, which has no focus, IME or haptics of its own. */
object FieldLocals {
    @JvmStatic
    fun density(context: android.content.Context): DensityInfo {
        val metrics = context.resources.displayMetrics
        return DensityInfo(metrics.density, context.resources.configuration.fontScale)
    }

    /** Whether the host activity's window has focus (a non-activity host counts as focused). */
    @JvmStatic
    fun windowInfo(context: android.content.Context): WindowFocusInfo = object : WindowFocusInfo {
        override fun isFocused(): Boolean = (context as? android.app.Activity)?.hasWindowFocus() ?: true
    }

    @JvmField val fontResolver: FontResolver = object : FontResolver {
        override fun pending(): Boolean = false
    }

    @JvmField val focusManager: FocusManagerRef = object : FocusManagerRef {
        // clearFocus does nothing, so no field loses focus through it, unlike Compose's
        // FocusManager.
        override fun clearFocus(force: Boolean) {
        }
    }

    @JvmField val keyboardController: KeyboardController = object : KeyboardController {
        // show and hide do nothing and leave LegacyInputAdapter.keyboardShown as it is, unlike
        // Compose's SoftwareKeyboardController.
        override fun show() {
        }

        override fun hide() {
        }
    }

    @JvmField val clipboard: ClipboardRef = object : ClipboardRef {}

    @JvmField val textToolbar: Any = Any()

    @JvmField val haptics: HapticsRef = object : HapticsRef {}
}

/** FontFamily.Resolver: resolves font families for text layout; pending while a font is still loading. */
interface FontResolver {
    fun pending(): Boolean
}

/** The scroll modifier's settings: its state, whether it is enabled, and its interaction source. */
class ScrollSpec(@JvmField val state: Any?, @JvmField val enabled: Boolean, @JvmField val interactionSource: Any?)

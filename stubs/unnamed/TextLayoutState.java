// Stand-in for Compose foundation's TextFieldSelectionManager as the magnifier reads it (renamed).
package unnamed;

public abstract class TextLayoutState {
    /** The handle being dragged (a ReadMode), null when none is. */
    public Container mode;
    /** The legacy text field state; null before the field is laid out. */
    public FieldLayoutState layoutHolder;
    /** Maps offsets of the value's text into the shown text. */
    public OffsetMap offsetMapping;

    /** currentDragPosition: where the drag is now, null when there is no drag. */
    public abstract PackedOffset handleOffset();

    /** The shown (transformed) text's layout, null before there is one. */
    public abstract TextLayout layoutText();

    /** value.selection: the selection as a packed range. */
    public abstract TextRangeValue selection();
}

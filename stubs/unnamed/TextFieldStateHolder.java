// Stand-in for Compose foundation's text field selection state as its context menu reads it (renamed): focus, layout, selection, offset mapping and classifier session.
package unnamed;

public abstract class TextFieldStateHolder {
    /** The selection, or null when there is none. */
    public w85 selection;
    /** Maps offsets of the field's text to its shown text. */
    public ud3 measurer;
    /** The text classifier support, or null. */
    public ClassifierSession session;

    public abstract boolean hasFocus();

    /** The laid-out text, or null before the first layout. */
    public abstract ag layoutResult();
}

// Stand-in for Compose's TextFieldValue: a text field's text and its selection (a packed TextRange).
package unnamed;

public final class TextSnapshot {
    public final StyledText text;
    public final long selection;

    public TextSnapshot(StyledText text, long selection) {
        this.text = text;
        // Unlike Compose's TextFieldValue, the selection is kept as given and is not clamped into
        // the text's length.
        this.selection = selection;
    }
}

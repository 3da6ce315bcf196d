// Stand-in for Compose's TextFieldValue (renamed): text, selection (a packed TextRange, see TextSpan) and the
// input method's composition range, or null.
package unnamed;

import java.util.Objects;

public final class TextValue {
    public final AnnotatedText text;
    public final long selection;
    public final TextSpan composition;

    /** Ranges are clamped into the text, as TextFieldValue does. */
    public TextValue(AnnotatedText text, long selection, TextSpan composition) {
        this.text = text;
        this.selection = clamp(selection, text.plain.length());
        this.composition = composition == null ? null : new TextSpan(clamp(composition.packed, text.plain.length()));
    }

    /**
     * The defaults form TextFieldValue(text, selection = TextRange.Zero, composition = null): bit 2 of defaults
     * leaves selection at 0, and the composition is always null.
     */
    public TextValue(String text, int defaults, long selection) {
        // Bit 1 of defaults is not read here, though in Compose's TextFieldValue it means an empty
        // text; text is always wrapped as passed.
        this(new AnnotatedText(text), (defaults & 2) != 0 ? 0L : selection, null);
    }

    /**
     * copy(text, selection, composition = null) in its defaults form: bit 1 keeps value's text, bit 2 keeps
     * value's selection; the composition is dropped.
     */
    public static TextValue copyOf(TextValue value, AnnotatedText text, long selection, int defaults) {
        AnnotatedText newText = (defaults & 1) != 0 ? value.text : text;
        long newSelection = (defaults & 2) != 0 ? value.selection : selection;
        return new TextValue(newText, newSelection, null);
    }

    private static long clamp(long range, int length) {
        int start = Math.max(0, Math.min(TextSpan.startOf(range), length));
        int end = Math.max(0, Math.min(TextSpan.endOf(range), length));
        return TextSpan.pack(start, end);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextValue)) {
            return false;
        }
        TextValue that = (TextValue) other;
        return selection == that.selection && text.equals(that.text) && Objects.equals(composition, that.composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, selection, composition);
    }
}

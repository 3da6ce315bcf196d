// Stand-in for Compose's MultiParagraph (renamed): line lookups handed on to the platform text layout.
package unnamed;

public final class ParagraphList {
    public final android.text.Layout layout;

    public ParagraphList(android.text.Layout layout) {
        this.layout = layout;
    }

    /** getLineForOffset. */
    public int lineOf(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** getLineTop. */
    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    /** getLineBottom. */
    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }
}

// Stand-in for Compose's MultiParagraph (renamed): line lookups handed on to the platform text layout.
package unnamed;

public final class ParagraphList {
    public final android.text.Layout layout;
    /** The number of lines. */
    public final int lineCount;

    public ParagraphList(android.text.Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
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

    /** getLineForOffset under its own name. */
    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** The end offset of line: after its last visible character when visibleEnd, else after the whole line. */
    public int getLineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }
}

// Stand-in for Compose's TextLayoutResult (renamed): the lines of a laid-out text, read from the platform layout.
package unnamed;

public final class LayoutInfo {
    public final ParagraphList paragraphs;

    public LayoutInfo(ParagraphList paragraphs) {
        this.paragraphs = paragraphs;
    }

    /** getLineLeft. */
    public float lineLeft(int line) {
        return paragraphs.layout.getLineLeft(line);
    }

    /** getLineRight. */
    public float lineRight(int line) {
        return paragraphs.layout.getLineRight(line);
    }

    /** The start offset of line. */
    public int getLineStart(int line) {
        return paragraphs.layout.getLineStart(line);
    }

    /** The direction of the paragraph holding offset. */
    public va4 getParagraphDirection(int offset) {
        int line = paragraphs.layout.getLineForOffset(offset);
        return paragraphs.layout.getParagraphDirection(line) == android.text.Layout.DIR_RIGHT_TO_LEFT ? va4.Rtl : va4.Ltr;
    }
}

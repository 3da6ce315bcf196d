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
}

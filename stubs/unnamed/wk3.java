// Stand-in for Compose UI text's ParagraphInfo (renamed): a the paragraph.
package unnamed;

public final class wk3 {
    public final Paragraph a;

    public wk3(Paragraph paragraph) {
        this.a = paragraph;
    }

    /** The range of the whole text this paragraph holds (start, exclusive end) and its top in pixels. */
    public int startIndex;
    public int endIndex;
    public float top;

    /** An offset of the whole text as an offset within this paragraph. */
    public int toLocalIndex(int index) {
        return MathClamp.clamp(index, startIndex, endIndex) - startIndex;
    }
}

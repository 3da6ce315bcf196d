// Stand-in for Compose UI text's ParagraphInfo (renamed): a the paragraph.
package unnamed;

public final class wk3 {
    public final Paragraph a;

    public wk3(Paragraph paragraph) {
        this.a = paragraph;
    }
}

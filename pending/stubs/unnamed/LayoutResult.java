// Stand-in for Compose's text layout result (TextLayoutResult/MultiParagraph, renamed); the stand-in renderer lays out no text.
package unnamed;

public abstract class LayoutResult {
}

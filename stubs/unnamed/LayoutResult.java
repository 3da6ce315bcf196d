// Stand-in for Compose's text layout result (TextLayoutResult/MultiParagraph, renamed); the stand-in renderer lays out no text.
package unnamed;

public abstract class LayoutResult {

    /** TextLayoutResultProxy.value: the layout of the shown text. */
    public LayoutInfo layout;

    /** TextLayoutResultProxy.translateDecorationToInnerCoordinates: a packed offset moved into the inner text field. */
    public abstract long convertPosition(long position);
}

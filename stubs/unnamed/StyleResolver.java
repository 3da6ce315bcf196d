// Stand-in for Compose's TextStyle.resolveDefaults(style, layoutDirection) (renamed): a style split into its span
// part and its paragraph part (alignment and line height taken from the style; the plain renderer lays no text out
// by direction).
package unnamed;

public final class StyleResolver {
    private StyleResolver() {
    }

    public static TextStyleSet resolve(TextStyleSpec style, Direction direction) {
        ParaStyle paragraph = new ParaStyle(style.textAlign, 0, style.lineHeight, null, null, null, 0, 0, null);
        return new TextStyleSet(style.getSpanStyle(), paragraph);
    }
}

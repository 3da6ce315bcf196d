// Stand-in for Compose UI's TextStyle (the fields the screens set); this renderer shows text as TextViews and reads only the font size.
package unnamed;

public final class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    /** The generated defaults constructor: unset fields (bits of mask) take their defaults, which here are the given zeros. */
    public TextStyleSpec(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        // mask is never read, so each field keeps the value passed in rather than the default
        // Compose's TextStyle gives a masked field.
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /** A style with only a font size in sp. */
    public static TextStyleSpec ofSize(int sp) {
        return new TextStyleSpec(0L, TextUnits.sp(sp), null, 0L, 0, 0L, 0);
    }

    /** The span-level part of this style; it sets no locales. */
    public StyleSpans getSpanStyle() {
        return new StyleSpans(null);
    }
}

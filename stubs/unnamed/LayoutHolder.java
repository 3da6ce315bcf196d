// Stand-in for Compose UI text's TextLayout (renamed): the platform text layout and its top padding.
package unnamed;

public final class LayoutHolder {
    public final android.text.Layout layout;
    /** Pixels the layout's first line is moved down by. */
    public final int topPadding;

    public LayoutHolder(android.text.Layout layout, int topPadding) {
        this.layout = layout;
        this.topPadding = topPadding;
    }
}

package unnamed;

/** The kiosk screen's two colours as Android ARGB ints: the page background and the text. */
public final class ColorPair {
    public final int background;
    public final int text;

    public ColorPair(int background, int text) {
        this.background = background;
        this.text = text;
    }
}

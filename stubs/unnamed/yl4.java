// Stand-in for Compose foundation's TextSelectionColors (renamed): handle and background colours.
package unnamed;

public final class yl4 {
    public final long a;
    public final long b;

    public yl4(long handleColor, long backgroundColor) {
        this.a = handleColor;
        this.b = backgroundColor;
    }
}

// Stand-in for a Compose Brush that fills with one colour.
package unnamed;

public final class ColorFill {
    public final long color;

    public ColorFill(long color) {
        this.color = color;
    }
}

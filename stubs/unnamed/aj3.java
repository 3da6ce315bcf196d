// Stand-in for Compose UI's OutlineKt (renamed): f is drawOutline in one colour.
package unnamed;

public final class aj3 {
    private aj3() {
    }

    /** drawOutline: fills the outline in color; an outline of another form than a rectangle is not drawn. */
    public static void f(j11 scope, zi3 outline, long color) {
        if (outline instanceof RectOutline) {
            j11.G(scope, color, ((RectOutline) outline).size, 0);
        }
    }
}

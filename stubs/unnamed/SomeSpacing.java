// Stand-in for Compose foundation's RoundedCornerShape(size) builder.
package unnamed;

public final class SomeSpacing {
    private SomeSpacing() {
    }

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}

// Stand-in for Compose UI's Shape as a background takes it (RectangleShape and the like).
package unnamed;

public final class ShapeSpec {
    public final String name;

    public ShapeSpec(String name) {
        this.name = name;
    }
}

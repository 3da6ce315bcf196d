// Stand-in for Compose UI's inner WindowInsetsRulers implementation (renamed): the insets rulers of one named inset type.
package unnamed;

public final class EdgeTypeValue implements EdgeType {
    public final String name;

    public EdgeTypeValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for Compose UI's BiasAlignment.Vertical (Alignment.Top / CenterVertically / Bottom).
package unnamed;

public final class VerticalAlign {
    public final float bias;

    public VerticalAlign(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object obj) {
        // Here 0f equals -0f, while Compose's data-class equality (Float.compare) keeps them
        // apart.
        return obj instanceof VerticalAlign && ((VerticalAlign) obj).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}

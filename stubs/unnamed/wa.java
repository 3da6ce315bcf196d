// Stand-in for a renamed merged value holder: b the wrapped value.
package unnamed;

public final class wa implements zg0 {
    public final Object b;

    public wa(Object value) {
        this.b = value;
    }
}

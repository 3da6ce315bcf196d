// Stand-in for a renamed modifier element that creates its node with a factory.
package unnamed;

public final class he1 {
    public final nh1 factory;

    public he1(nh1 factory) {
        this.factory = factory;
    }
}

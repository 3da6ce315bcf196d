// Stand-in for a Compose UI modifier node holding a callback key.
package unnamed;

public final class u05 extends ModifierNode {
    public dh1 y;

    public u05(dh1 key) {
        this.y = key;
    }
}

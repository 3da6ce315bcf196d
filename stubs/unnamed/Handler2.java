// Stand-in for the placement lambdas of Compose layouts (placeable.place(0, 0) in a layout's placement block), by kind; this renderer positions no children, so placing does nothing.
package unnamed;

public final class Handler2 implements Callback2 {
    public final Object placeable;
    public final byte kind;

    public Handler2(Object placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}

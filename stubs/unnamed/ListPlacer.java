// Stand-in for the placement lambdas of Compose's children-sized measure policy (one child or each of a list at
// (0, 0)), by kind; like Handler2, this renderer positions no children, so placing does nothing.
package unnamed;

public final class ListPlacer implements Callback2 {
    public final Object placeables;
    public final byte kind;

    public ListPlacer(Object placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}

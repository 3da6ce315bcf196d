// Stand-in for the placement lambdas of Compose's box-like measure policies (each child placed at (0, 0)), by kind;
// like Handler2, this renderer positions no children, so placing does nothing.
package unnamed;

import java.util.List;

public final class PlacementFunction implements Callback2 {
    public final List placeables;
    public final byte kind;

    public PlacementFunction(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}

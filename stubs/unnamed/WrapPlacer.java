// Stand-in for the placement lambda of Compose's wrapping-lines measure policy (each line's children at their
// main and cross axis positions); like Handler2, this renderer positions no children, so placing does nothing.
package unnamed;

import java.util.List;

public final class WrapPlacer implements Callback2 {
    public final List mainAxisPositions;
    public final SessionOpener scope;
    public final int width;
    public final List crossAxisPositions;

    public WrapPlacer(List mainAxisPositions, SessionOpener scope, int width, List crossAxisPositions) {
        this.mainAxisPositions = mainAxisPositions;
        this.scope = scope;
        this.width = width;
        this.crossAxisPositions = crossAxisPositions;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}

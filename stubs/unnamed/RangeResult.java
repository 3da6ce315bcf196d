// Stand-in for Compose foundation's flow layout WrapInfo (renamed): whether an item ends its line and whether it
// ends the container.
package unnamed;

public final class RangeResult {
    public final boolean lineEnds;
    public final boolean finished;

    public RangeResult(boolean lineEnds, boolean finished) {
        this.lineEnds = lineEnds;
        this.finished = finished;
    }
}

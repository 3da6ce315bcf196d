// Stand-in for a composition frame whose current position a holder snapshots.
package unnamed;

public final class Frame {
    public Object current;
}

// Stand-in for a renamed status item that carries a rank; a filter keeps the items ranked at or below another's.
package unnamed;

public class RankedStatus implements StatusItem {
    /** The item's rank; lower ranks come first. */
    public final int rank;

    public RankedStatus(int rank) {
        this.rank = rank;
    }
}

// Stand-in for Compose's LongObjectMap storage (renamed): size entries of parallel long keys and values.
package unnamed;

public final class LongKeyedTable {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongKeyedTable(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}

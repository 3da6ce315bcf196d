// Stand-in for the MQTT client's ImmutableArray.SubArray (renamed): the array form narrowed to [start, end).
package unnamed;

public final class SubArrayList extends ArrayOrSingletonList {
    private final int start;
    private final int end;

    public SubArrayList(int start, int end, Object[] array) {
        super(array, (byte) 0);
        this.start = start;
        this.end = end;
    }

    @Override
    public int getStart() {
        return start;
    }

    @Override
    public int getEnd() {
        return end;
    }
}

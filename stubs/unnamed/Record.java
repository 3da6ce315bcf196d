// Stand-in for Compose UI's pointer input event data (renamed): one pointer's id, time, position, down state and
// the values merged on with its pending update (see MergedRecord, Tombstone).
package unnamed;

public final class Record {
    public final long key;
    public final long start;
    public final long end;
    public final boolean deleted;
    public final Object tag;
    public final Object seq;
    public final Object kind;
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final Object dataD;
    public final long extra;

    public Record(long key, long start, long end, boolean deleted, Object tag, Object seq, Object kind, Object dataA,
            Object dataB, Object dataC, Object dataD, long extra) {
        this.key = key;
        this.start = start;
        this.end = end;
        this.deleted = deleted;
        this.tag = tag;
        this.seq = seq;
        this.kind = kind;
        this.dataA = dataA;
        this.dataB = dataB;
        this.dataC = dataC;
        this.dataD = dataD;
        this.extra = extra;
    }
}

// Stand-in for a record merged with its pending update (Wrapper2.mergeEntries).
package unnamed;

public final class MergedRecord {
    public final long key;
    public final long start;
    public final long end;
    public final boolean deleted;
    public final Object tag;
    public final long version;
    public final long id;
    public final boolean updateDeleted;
    public final Object seq;
    public final Object kind;
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final Object dataD;

    public MergedRecord(long key, long start, long end, boolean deleted, Object tag, long version, long id,
            boolean updateDeleted, Object seq, Object kind, Object dataA, Object dataB, Object dataC, Object dataD) {
        this.key = key;
        this.start = start;
        this.end = end;
        this.deleted = deleted;
        this.tag = tag;
        this.version = version;
        this.id = id;
        this.updateDeleted = updateDeleted;
        this.seq = seq;
        this.kind = kind;
        this.dataA = dataA;
        this.dataB = dataB;
        this.dataC = dataC;
        this.dataD = dataD;
    }
}

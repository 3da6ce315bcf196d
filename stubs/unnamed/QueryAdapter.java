// Stand-in for a Room adapter bound to its DAO holder: kind 0 the reading DAO's insert adapter, 1 the job DAO's query adapter.
package unnamed;

public final class QueryAdapter {
    public final ComponentHolder holder;
    public final byte kind;

    public QueryAdapter(ComponentHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}

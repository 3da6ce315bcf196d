// Stand-in for a renamed pooled object: the handle that recycles it and the value it holds.
package unnamed;

public final class PooledObject {
    public final RecyclerHandle handle;
    public Object value;

    public PooledObject(RecyclerHandle handle, Object value) {
        this.handle = handle;
        this.value = value;
    }
}

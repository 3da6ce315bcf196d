// Stand-in for Netty's ObjectPool.ObjectCreator (renamed): makes a new pooled object for a handle.
package unnamed;

public interface ObjectCreator {
    Object newObject(RecyclerHandle handle);
}

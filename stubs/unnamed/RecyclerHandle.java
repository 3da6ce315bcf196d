// Stand-in for Netty's ObjectPool.Handle (renamed): returns an object to its pool.
package unnamed;

public interface RecyclerHandle {
}

/*
 * Pool contract with acquire, recycle and release; close calls release, so a pool works in
 * try-with-resources.
 */
package unnamed;

public interface PooledResource extends AutoCloseable {
    void recycle(final Object item);

    Object acquire();

    void release();

    @Override
    default void close() {
        this.release();
    }
}

// Stands in for Netty's ConstantPool (renamed): hands out increasing ids.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Only the counter, while Netty's ConstantPool also has valueOf for named constants.
 */
public abstract class IdPool {
    private final AtomicInteger nextId = new AtomicInteger(1);

    /** The next unused id of this pool. */
    public final int nextId() {
        return nextId.getAndIncrement();
    }
}

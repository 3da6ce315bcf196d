// Stands in for Netty's NameResolver (renamed).
package unnamed;

import java.io.Closeable;

public interface d83 extends Closeable {
    @Override
    void close();
}

// Stands in for Netty's GenericFutureListener (renamed).
package unnamed;

import io.netty.util.concurrent.GenericFutureListener;

public interface fk1<F extends io.netty.util.concurrent.Future<?>> extends GenericFutureListener<F> {
}

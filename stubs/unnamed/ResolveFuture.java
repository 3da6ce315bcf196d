// Stands in for Netty's Future of a resolve (renamed): the real io.netty.util.concurrent.Future does the work.
package unnamed;

import io.netty.util.concurrent.Future;

public interface ResolveFuture extends Future<Object> {
}

// Stands in for Netty's Promise of a resolve (renamed): the real io.netty.util.concurrent.Promise does the work.
package unnamed;

import io.netty.util.concurrent.Promise;

public interface ResolvePromise extends ResolveFuture, Promise<Object> {
    @Override
    ResolvePromise setFailure(Throwable cause);
}

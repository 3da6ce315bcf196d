/*
 * Resolves a host name synchronously inside doResolve through SocketAddresses.addressByName. The
 * promise succeeds with the address, or fails with the UnknownHostException; any other exception
 * propagates to the caller.
 */
package unnamed;

import java.net.UnknownHostException;

public final class BlockingHostResolver extends HostResolverBase {

    public BlockingHostResolver(Executor2 executor) {
        super(executor);
    }

    @Override
    public void doResolve(String inetHost, ResolvePromise resolvePromise) {
        try {
            resolvePromise.setSuccess(SocketAddresses.addressByName(inetHost));
        } catch (UnknownHostException e) {
            resolvePromise.setFailure(e);
        }
    }
}

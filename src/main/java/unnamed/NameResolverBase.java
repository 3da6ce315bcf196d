/*
 * Base for host name resolvers that run doResolve against a promise, creating one from the
 * executor when the caller supplies none.
 */
package unnamed;

public abstract class NameResolverBase implements d83 {
    private final TaskExecutor executor;

    public ResolveFuture resolve(final String host, final ResolvePromise promise) {
        PreconditionUtils.checkNotNull(promise, "promise");

        // An exception thrown synchronously by doResolve is recorded through setFailure and that
        // result returned; otherwise the promise goes back for doResolve to complete.
        try {
            this.doResolve(host, promise);
        } catch (Exception e) {
            return promise.setFailure(e);
        }

        return promise;
    }

    public final ResolveFuture resolve(final String host) {
        return this.resolve(host, ((PromiseExecutor) this.executor()).newPromise());
    }

    public abstract void doResolve(String host, ResolvePromise promise);

    @Override
    public void close() {
    }

    public NameResolverBase(TaskExecutor executor) {
        this.executor = PreconditionUtils.checkNotNull(executor, "executor");
    }

    public TaskExecutor executor() {
        return this.executor;
    }
}

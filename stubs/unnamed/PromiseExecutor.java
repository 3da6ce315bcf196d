// Stands in for Netty's EventExecutor.newPromise (renamed).
package unnamed;

public interface PromiseExecutor extends TaskExecutor {
    /** A new promise whose listeners run on this executor. */
    ResolvePromise newPromise();
}

// Stands in for Netty's EventExecutor as the name resolvers take it (renamed).
package unnamed;

public interface Executor2 extends TaskExecutor {
    /** Whether the calling thread is this executor's own. */
    boolean inEventLoop();
}

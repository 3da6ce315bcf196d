// Stand-in for a renamed callback that removes the shutdown hook once the server prepares to stop (kind 8).
package unnamed;

public final class og4 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final iq4 hook;
    public final byte kind;

    public og4(iq4 hook, byte kind) {
        this.hook = hook;
        this.kind = kind;
    }

    /** Removes the hook; once the JVM is already shutting down there is nothing left to remove. */
    @Override
    public kotlin.Unit invoke(Object event) {
        try {
            Runtime.getRuntime().removeShutdownHook(hook);
        } catch (IllegalStateException alreadyShuttingDown) {
            // the hook runs or has run
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Builds, once at class initialization, a shared dispatcher that is a limitedParallelism view of
 * IoPoolDispatcher named "ktor-blocking-bridge", its limit read from the
 * io.ktor.blocking.bridge.parallelism system property.
 */
package unnamed;

public abstract class BlockingBridgeDispatcher {
    public static final BlockingDispatcher BLOCKING_DISPATCHER;

    static {
        // The values are not used; reading them initializes both classes.
        final DefaultDispatcher defaultDispatcher = DefaultDispatcher.DEFAULT;
        final IoPoolDispatcher ioDispatcher = IoPoolDispatcher.INSTANCE;
        final String property = System.getProperty("io.ktor.blocking.bridge.parallelism");
        Integer parsed;
        final int parallelism;
        // Falls back to 64 when the property is unset or IntParser yields null for it in base 10.
        if (property != null && (parsed = IntParser.parseIntOrNull(10, property)) != null) {
            parallelism = parsed;
        } else {
            parallelism = 64;
        }

        BLOCKING_DISPATCHER = IoPoolDispatcher.INSTANCE.limitedParallelism(parallelism, "ktor-blocking-bridge");
    }
}

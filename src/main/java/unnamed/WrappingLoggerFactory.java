/*
 * Creates loggers by name by wrapping each LogSink from LoggerFactory.getLogger in a
 * WrappedLogSink. INSTANCE is a shared default, and getInstanceWithNopCheck returns the instance
 * held by NopCheckHolder.
 */
package unnamed;

public final class WrappingLoggerFactory extends av1 {
    public static final av1 INSTANCE = new WrappingLoggerFactory();

    @Deprecated
    public WrappingLoggerFactory() {
    }

    public WrappingLoggerFactory(final boolean checkNop) {
        // Construction fails with NoClassDefFoundError whenever the current factory is SLF4J's
        // NOPLoggerFactory.
        if (LoggerFactory.currentFactory() instanceof org.slf4j.helpers.NOPLoggerFactory) {
            throw new NoClassDefFoundError("NOPLoggerFactory not supported");
        }
    }

    public static av1 getInstanceWithNopCheck() {
        return NopCheckHolder.INSTANCE_WITH_NOP_CHECK;
    }

    public static yu1 wrapLogger(final LogSink logger) {
        return new WrappedLogSink(logger);
    }

    @Override
    public yu1 newInstance(final String name) {
        return wrapLogger(LoggerFactory.getLogger(name));
    }
}

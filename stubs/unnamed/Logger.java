// Stand-in for the MQTT client's internal logger interface (renamed). Two of its slots were recovered under two names each; each pair hands on to its other name, and an implementer overrides one of them.
package unnamed;

public interface Logger {
    void warn(String message, Object arg);

    void warn(String message);

    void error(String message);

    void error(String message, Object arg, Object arg2);

    void error(String message, Throwable thrown);

    default void warn2(String message, Object arg, Comparable arg2) {
        logDebug(message, arg, arg2);
    }

    default void logDebug(String message, Object arg, Comparable arg2) {
        warn2(message, arg, arg2);
    }

    default void logDuplicateFlag(Object packet) {
        consume(packet);
    }

    default void consume(Object packet) {
        logDuplicateFlag(packet);
    }
}

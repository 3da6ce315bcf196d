// Stand-in for the renamed stop function a Ktor engine hands to its JVM shutdown hook.
package unnamed;

public interface LoggerWrapper {
    /** Stops the engine. */
    void stop();
}

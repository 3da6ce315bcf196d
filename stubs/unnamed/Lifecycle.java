// Stand-in for a start/stop/close lifecycle; implementors without a lifecycle keep the defaults.
package unnamed;

public interface Lifecycle {
    default void start() {
    }

    default void stop() {
    }

    default void close() {
    }
}

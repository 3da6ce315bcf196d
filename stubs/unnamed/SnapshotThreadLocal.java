// Stand-in for the Compose runtime's SnapshotThreadLocal: a value per thread. DerivedState names it zh, a name
// the MQTT client's subscribe builder holds in this build.
package unnamed;

public final class SnapshotThreadLocal extends ThreadLocal<Object> {
    /** set */
    public void L(Object value) {
        set(value);
    }
}

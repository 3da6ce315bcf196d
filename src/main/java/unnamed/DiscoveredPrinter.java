/*
 * Holds one printer found on the LAN: host, certificate serial, the model code taken from the
 * serial, and an optional name. A second constructor follows the Kotlin default-argument form,
 * where bits of a mask choose which arguments fall back to their defaults.
 */
package unnamed;

/**
 * A printer found on the LAN: its address, the serial from its certificate, the model code derived
 * from the serial (null when unknown) and a name (null until one is given).
 */
public final class DiscoveredPrinter {
    public final String host;
    public final String serial;
    public final String modelCode;
    public final String name;

    public DiscoveredPrinter(String host, String serial, String modelCode, String name) {
        this.host = host;
        this.serial = serial;
        this.modelCode = modelCode;
        this.name = name;
    }

    /** The constructor with Kotlin defaults: bit 3 of defaults leaves the name unset. */
    public DiscoveredPrinter(int defaults, String host, String serial, String modelCode, String name) {
        // Mask bit 8 replaces the name with null; for example defaults 8 drops a given "X", while
        // 0 keeps it.
        this(host, serial, modelCode, (defaults & 8) != 0 ? null : name);
    }

    @Override
    public String toString() {
        return "DiscoveredPrinter(host=" + host + ", serial=" + serial + ", modelCode=" + modelCode + ", name=" + name + ')';
    }
}

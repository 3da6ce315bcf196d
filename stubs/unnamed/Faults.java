// Stand-in for the Kotlin compiler's throw of an UnsupportedOperationException with a value in its message.
package unnamed;

public final class Faults {
    private Faults() {
    }

    /** Throws UnsupportedOperationException(prefix + value). */
    public static void unsupported(Object value, String prefix) {
        throw new UnsupportedOperationException(prefix + value);
    }
}

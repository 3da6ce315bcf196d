// Stand-in for the MQTT client's argument checks (Checks: not null, not empty, own implementation, value ranges).
package unnamed;

public final class sf5 {
    private sf5() {
    }

    /** The text, which must be neither null nor empty. */
    public static String c0(String value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null.");
        }
        if (value.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty.");
        }
        return value;
    }

    /** The object, which must be the client's own implementation of type. */
    public static <T> T d0(Object value, Class<T> type, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null.");
        }
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException(name + " must not be implemented by the user, but was implemented by "
                    + value.getClass().getName() + ".");
        }
        return type.cast(value);
    }

    /** The value, which must fit an unsigned 16-bit field. */
    public static int s0(int value, String name) {
        if (value < 0 || value > 0xFFFF) {
            throw new IllegalArgumentException(name + " must not exceed the value range of unsigned short [0, 65535], but was " + value + ".");
        }
        return value;
    }

    /** The object, which must not be null. */
    public static <T> T f0(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null.");
        }
        return value;
    }

    /** The value, which must lie in [0, Integer.MAX_VALUE]. */
    public static long i0(long value, String name) {
        if (value < 0 || value > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " must not exceed [0, " + Integer.MAX_VALUE + "], but was " + value + ".");
        }
        return value;
    }
}

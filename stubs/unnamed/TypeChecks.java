// Stand-in for the MQTT client's type check (renamed): a message must be of the implementation's own class.
package unnamed;

public final class TypeChecks {
    private TypeChecks() {
    }

    /** value cast to type; null or another type throws (name names the message in the error). */
    public static <T> T requireInstance(Object value, Class<T> type, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null.");
        }
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException(name + " must not be implemented by the user, but was implemented by "
                    + value.getClass() + ".");
        }
        return type.cast(value);
    }
}

// Stand-in for the MQTT client's Checks (renamed): argument checks of its public builders.
package unnamed;

public final class Validation {
    private Validation() {
    }

    /** notNull: the object, or a NullPointerException naming it. */
    public static Object checkNotNull(Object object, String name) {
        if (object == null) {
            throw new NullPointerException(name + " must not be null.");
        }
        return object;
    }

    /** notImplemented: the object when it is the client's own type, else IllegalArgumentException. */
    public static Object checkType(Object object, Class type, String name) {
        checkNotNull(object, name);
        if (!type.isInstance(object)) {
            throw new IllegalArgumentException(name + " must not be implemented by the user, but was implemented by "
                    + object.getClass().getName() + ".");
        }
        return object;
    }
}

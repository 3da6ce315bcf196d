// Stand-in for a renamed helper class; here the hashCode steps of a Kotlin data class: (hash + value's hash) * multiplier.
package unnamed;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** A non-null string field's step. */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A non-null object field's step. */
    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Kotlin's string template start: a builder holding a, b, c, d and e in order. */
    public static StringBuilder builderOf(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Kotlin's String.plus(Any?): a null second part reads "null". */
    public static String concat(String first, String second) {
        return first + second;
    }
}

// Stand-in for a renamed conversion helper: a convertible value as the form the mapper hands on.
package unnamed;

public final class Converters {
    private Converters() {
    }

    /** The value in its converted form; a Convertible is already in the form callers take. */
    public static Object convert(Convertible value) {
        return value;
    }
}

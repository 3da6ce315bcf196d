// Stand-in for the Kotlin standard library's RangesKt (renamed): until; and kotlinx.serialization's serializerOrNull(KClass).
package unnamed;

public final class ij3 {
    private ij3() {
    }

    /** until: from start up to but not including end; empty when end is not above start. */
    public static ut1 x(int start, int end) {
        return end <= Integer.MIN_VALUE ? new wt1(1, 0, 1) : new wt1(start, end - 1, 1);
    }

    /**
     * serializerOrNull(KClass): the serializer the class's Companion.serializer() gives (as the
     * compiler plugin generates it), else null.
     */
    public static o52 u(w32 type) {
        Class<?> javaClass = fo0.B(type);
        // Tries only a public Companion field's serializer(), so built-in types such as String
        // give null here, unlike kotlinx.serialization.
        try {
            Object companion = javaClass.getField("Companion").get(null);
            Object serializer = companion.getClass().getMethod("serializer").invoke(companion);
            return serializer instanceof o52 ? (o52) serializer : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** coerceIn: value held within minimum..maximum. */
    public static int f(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return value < minimum ? minimum : Math.min(value, maximum);
    }
}

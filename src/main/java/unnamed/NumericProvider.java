package unnamed;

/**
 * Int-to-int operations, a rectangle lookup by long, and a current value.
 */
public interface NumericProvider {
    int encode(int i);

    int decode(int i);

    int clamp(int i);

    Rect2 toRect(long j);

    int index(int i);

    Object current();

    /** Measures under the given constraints: toRect under the name the measure policies call. */
    default Rect2 measure(long constraints) {
        return toRect(constraints);
    }

    /** The same as measure, under the name the padding node calls. */
    default Rect2 measureConstrained(long constraints) {
        return toRect(constraints);
    }
}

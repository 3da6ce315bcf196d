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
}

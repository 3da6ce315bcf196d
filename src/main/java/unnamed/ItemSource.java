/*
 * A read-only sequence of items addressed by long positions, with a length, a kind, a first item
 * and a span per position.
 */
package unnamed;

public interface ItemSource {
    /**
     * True for any position equal to or greater than getLength().
     */
    default boolean isBeyondEnd(long l) {
        return l >= getLength();
    }

    boolean isClosed();

    Object getItem(long position);

    long getLength();

    KindRef getKind();

    Object getFirst();

    TimePoint getSpan(long position);
}

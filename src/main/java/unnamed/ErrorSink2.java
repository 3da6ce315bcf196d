/*
 * Holds one of several unrelated results in whichever fields its constructor fills: a token list,
 * a serialization format, or a kind-tagged pair. Fields that a constructor does not set stay null
 * or 0.
 */
package unnamed;

import java.util.List;

/** The tokens of the previous inbound payload, against which the raw archive takes deltas. */
public final class ErrorSink2 extends Cache {
    public final List items;

    /**
     * A List argument chooses this constructor over the Object one because Java picks the more
     * specific type, so items is set rather than format.
     */
    public ErrorSink2(List items) {
        this.items = items;
    }

    /** The converter role (Ktor's kotlinx-serialization converter): the Json format it reads and writes with. */
    public Object format;

    public ErrorSink2(Object format) {
        this.items = null;
        this.format = format;
    }

    /** The result roles picked by kind (23: merged entries and their state; 28: sizes and positions). */
    public byte kind;
    public Object first;
    public Object second;

    public ErrorSink2(Object first, Object second, byte kind) {
        this.items = null;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}

// Stand-in for a renamed library holder of an output that is flushed only while it is active.
package unnamed;

public abstract class ActiveOutput {
    /** The output flushed. */
    public Sink target;

    /** An output that can be flushed (a Kotlin flush: no checked exception). */
    public interface Sink {
        void flush();
    }

    /** Whether the output still takes writes. */
    public abstract boolean isActive();
}

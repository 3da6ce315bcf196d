// Stand-in for a renamed library holder of an output that is flushed only while it is active.
package unnamed;

public abstract class ActiveOutput {
    /** The output flushed. */
    public java.io.Flushable target;

    /** Whether the output still takes writes. */
    public abstract boolean isActive();
}

// Stand-in for a source of values for a keyed cache.
package unnamed;

public interface ValueSource {
    /** The current value. */
    Object produce();
}

/*
 * Keeps integer flags in an atomic value that flags can only be added to.
 */
package unnamed;

public abstract class BitFlagState implements Flaggable {

    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int mask) {
        return (flags.get() & mask) != 0;
    }

    public final void setFlag(int mask) {
        // Retry the compare-and-set until the bits are present.
        while(true) {
            int current = flags.get();
            // Returns as soon as any bit of mask is already set, so a multi-bit mask with some
            // bits present changes nothing.
            if ((current & mask) != 0 || flags.compareAndSet(current, current | mask)) {
                return;
            }
        }
    }
}

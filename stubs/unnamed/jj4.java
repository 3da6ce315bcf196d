// Stand-in for a renamed helper that hands a packed long value on to its target.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class jj4 {
    private jj4() {
    }

    /** Sets target to the packed value. */
    public static void b(AtomicLong target, long value) {
        target.set(value);
    }
}

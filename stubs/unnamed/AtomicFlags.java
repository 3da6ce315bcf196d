// Stand-in for a renamed atomic int of bit flags; the JDK's AtomicInteger does the work.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicFlags extends AtomicInteger {
    public AtomicFlags(int initial) {
        super(initial);
    }
}

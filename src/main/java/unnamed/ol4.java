/*
 * A shared atomic counter starting at zero, and a helper that applies transform to source through
 * a gi built with false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ol4 {
    public static final AtomicInteger a = new AtomicInteger(0);

    public static ps2 a(ps2 source, nh1 transform) {
        return source.c(new gi(transform, false));
    }
}

// Stand-in for a renamed holder whose Z receives a packed pair of floats (width and height as one long).
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class nj4 {
    /** The target of the packed value. */
    public final AtomicLong Z = new AtomicLong();
}

// Stand-in for the Compose runtime's Snapshot.observe (renamed): runs a block while a read observer is told of each
// state read on this thread.
package unnamed;

import kotlin.Unit;

public final class di3 {
    private static final ThreadLocal<nh1> READ_OBSERVER = new ThreadLocal<>();

    private di3() {
    }

    static nh1 readObserver() {
        return READ_OBSERVER.get();
    }

    /** observe: block runs with readObserver installed; an enclosing observer keeps being told too. */
    public static Object p(nh1 readObserver, dh1 block) {
        nh1 previous = READ_OBSERVER.get();
        READ_OBSERVER.set(previous == null ? readObserver : value -> {
            readObserver.G(value);
            previous.G(value);
            return Unit.INSTANCE;
        });
        try {
            return block.f();
        } finally {
            READ_OBSERVER.set(previous);
        }
    }
}

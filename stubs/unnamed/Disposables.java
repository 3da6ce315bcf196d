// Stands in for RxJava's DisposableHelper (renamed): atomic swap to a disposed marker.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class Disposables {
    /** Marker held by a field once it is disposed. */
    static final Disposable DISPOSED = () -> { };

    private Disposables() {
    }

    /** Swaps the field to DISPOSED and disposes what it held; true if this call did it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }
}

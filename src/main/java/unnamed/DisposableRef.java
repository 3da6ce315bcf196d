/*
 * AtomicReference that also acts as a Disposable; dispose hands this reference to
 * Disposables.dispose.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRef extends AtomicReference implements Disposable {
    @Override
    public final void dispose() {
        Disposables.dispose(this);
    }
}

/*
 * An Action whose run method does nothing.
 */
package unnamed;

public final class NoOpAction implements Action {
    @Override
    public final void run() {
    }
}

// Stand-in for androidx.lifecycle's ViewModel (renamed): a screen's state holder, cleared when its store drops it.
package unnamed;

public abstract class ScreenModel {
    private volatile boolean cleared;

    /** Called once when the model is cleared. */
    protected void onCleared() {
    }

    /** Clears the model (ViewModel.clear); a second call does nothing. */
    public final void clear() {
        if (!cleared) {
            // Unlike ViewModel, clearing closes no attached closeables here.
            cleared = true;
            onCleared();
        }
    }

    public final boolean isCleared() {
        return cleared;
    }
}

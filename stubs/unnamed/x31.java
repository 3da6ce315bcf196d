// Stands in for RxJava's EmptyDisposable (renamed): a disposable with nothing to release.
package unnamed;

public enum x31 implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
        // nothing is held
    }
}

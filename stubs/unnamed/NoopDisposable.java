// Stand-in for the renamed RxJava EmptyDisposable: a disposable that does nothing.
package unnamed;

public enum NoopDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}

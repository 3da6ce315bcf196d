// Stand-in for the renamed RxJava CompletableObserver.
package unnamed;

public interface CompletionObserver extends DataSource {
    void onSubscribe(Disposable disposable);

    void onComplete();

    void onError(Throwable error);
}

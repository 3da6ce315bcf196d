// Stand-in for the renamed RxJava Cancellable / Disposable-style cancel.
package unnamed;

public interface Cancellable {
    void cancel();
}

// Stand-in for the renamed RxJava Cancellable / Disposable-style cancel.
package unnamed;

public interface Cancellable {
    void cancel();

    /** Cancels target: a Cancellable or a coroutine Job (a shown toolbar's job); null is left alone. */
    static void cancel(Object target) {
        if (target instanceof Cancellable) {
            ((Cancellable) target).cancel();
        } else if (target instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) target).cancel(null);
        }
    }
}

// Stand-in for kotlin.Result's failure holder; only the members the app calls.
package unnamed;

/**
 * Equality here is identity, unlike kotlin.Result's Failure, which is equal to another Failure
 * holding an equal exception.
 */
public final class FailureResult {

    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}

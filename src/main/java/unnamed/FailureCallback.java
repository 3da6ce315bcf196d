/*
 * Declares a callback taking a context and a Throwable; implementations may rethrow.
 */
package unnamed;

public interface FailureCallback extends ContextElement2 {
    void onFailure(aj0 context, Throwable error) throws Throwable;
}

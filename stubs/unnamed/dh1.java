// Stand-in for a renamed Kotlin function type passed as a callback.
package unnamed;

public interface dh1 {
    /** Runs the function (Function0.invoke). */
    Object f();
}

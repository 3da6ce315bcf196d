// Stand-in for a renamed Kotlin function type passed as a callback.
package unnamed;

public interface dh1 {
    /** Runs the function (Function0.invoke). */
    Object f();

    /** Runs the function under its other name (a clock's read). */
    default Object read() {
        return f();
    }
}

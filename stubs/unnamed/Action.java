// Stand-in for the Kotlin standard library's Function marker (renamed): the supertype of function objects.
package unnamed;

import kotlin.Function;

public interface Action extends Function {
    /** The zero-argument call; function objects of other arities do not take it. */
    default void run() {
        // kotlin.Function lacks this; here it always throws.
        throw new UnsupportedOperationException(getClass().getName() + " takes no zero-argument call");
    }
}

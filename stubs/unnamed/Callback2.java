// Stand-in for the Kotlin standard library's Function1 (renamed); the real Function1 serves it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback2 extends Function1 {

    /** The same call as invoke, as some callers name it. */
    default Object apply(Object value) {
        return invoke(value);
    }
}

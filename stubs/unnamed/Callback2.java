// Stand-in for the Kotlin standard library's Function1 (renamed); the real Function1 serves it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback2 extends Function1 {
    /** The original name of invoke; it hands on to invoke. */
    default Object writeTo(Object arg) {
        return invoke(arg);
    }

    /** invoke under the listener name. */
    default Object onEvent(Object event) {
        return invoke(event);
    }


    /** The same call as invoke, as some callers name it. */
    default Object apply(Object value) {
        return invoke(value);
    }

    /** invoke under its renamed name. */
    default Object G(Object arg) {
        return invoke(arg);
    }
}

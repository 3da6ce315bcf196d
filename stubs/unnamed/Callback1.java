// Stand-in for the Kotlin standard library's Function1 under another renamed name (see Callback2).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1 {
    /** invoke under the name the text field uses for its value callback. */
    default Object deliver(Object arg) {
        return invoke(arg);
    }
}

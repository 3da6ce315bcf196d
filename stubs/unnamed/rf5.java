// Stand-in for a renamed kotlin.reflect function reference: p is Class::getComponentType.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class rf5 {
    /** Class.getComponentType as a function (null for a class that is no array). */
    public static final Function1<Object, Object> p = type -> ((Class<?>) type).getComponentType();

    private rf5() {
    }
}

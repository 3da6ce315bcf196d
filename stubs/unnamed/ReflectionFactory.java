// Stand-in for kotlin.jvm.internal.ReflectionFactory (class references), handing on to kotlin.jvm.internal.Reflection; only the members the app calls.
package unnamed;

import kotlin.jvm.internal.Reflection;

public class ReflectionFactory {

    /** The Kotlin class reference of a Java class. */
    public ClassRef classOf(Class type) {
        return new KClassRef(Reflection.getOrCreateKotlinClass(type));
    }

    /** The Kotlin class of a Java class (the name the step machines call). */
    public ClassRef getOrCreateKotlinClass(Class<?> type) {
        return classOf(type);
    }
}

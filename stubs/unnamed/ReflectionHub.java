// Stand-in for kotlin.jvm.internal.Reflection: its factory gives the KClass of a Java class.
package unnamed;

import kotlin.reflect.KClass;

public final class ReflectionHub {
    public static final Factory factory = new Factory();

    private ReflectionHub() {
    }

    /** The reflection factory, handing on to the real one. */
    public static final class Factory {
        public KClass classOf(Class type) {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
        }
    }
}

// Stand-in for kotlin.jvm.internal.Reflection and its factory (renamed): the real Kotlin reflection does the work.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ReflectionSupport {
    public static final ReflectionSupport factory = new ReflectionSupport();

    /** The Kotlin class of a Java class. */
    public KClass<?> kotlinClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** The non-null Kotlin type of a Java class. */
    public static TypeHandle typeOf(Class<?> type) {
        return new TypeHandle(Reflection.typeOf(type));
    }

    /** Reflection.getOrCreateKotlinClass: the Kotlin class of a Java class. */
    public ClassHandle getOrCreateKotlinClass(Class<?> type) {
        return new ClassHandle(Reflection.getOrCreateKotlinClass(type));
    }

    /** The non-null Kotlin type of a Java class, under the name Ktor's type-info helpers call it by. */
    public static TypeHandle createCache(Class<?> type) {
        return typeOf(type);
    }
}

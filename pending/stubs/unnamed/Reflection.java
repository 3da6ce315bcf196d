// Stand-in for kotlin.jvm.internal.Reflection (renamed): the factory of class references and typeOf, handing on to
// the real kotlin.jvm.internal.Reflection.
package unnamed;

import kotlin.reflect.KType;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }

    /** typeOf: the Kotlin type of a Java class without type arguments. */
    public static TypeRef typeOf(Class type) {
        return new KTypeRef(kotlin.jvm.internal.Reflection.typeOf(type));
    }

    /** A TypeRef over kotlin's own KType. */
    public static final class KTypeRef implements TypeRef {
        public final KType type;

        public KTypeRef(KType type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type.toString();
        }
    }

    /** The factory instance the step machines ask for class references. */
    public static final Reflection factory = new Reflection();

    /** The Kotlin class of a Java class. */
    public ClassRef getOrCreateKotlinClass(Class<?> type) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }

    /** The non-null Kotlin type of a Java class without type arguments. */
    public static TypeRef typeOf(Class<?> type) {
        return new KTypeRef(kotlin.jvm.internal.Reflection.typeOf(type));
    }
}

// Stand-in for kotlin.jvm.internal.Reflection (renamed): the factory of class references and typeOf, handing on to
// the real kotlin.jvm.internal.Reflection.
package unnamed;

public final class Reflection {
    /** The factory instance the step machines ask for class references. */
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }

    /** The non-null Kotlin type of a Java class without type arguments. */
    public static TypeRef typeOf(Class<?> type) {
        return new KTypeRef(kotlin.jvm.internal.Reflection.typeOf(type));
    }

    /** The Kotlin class of a Java class (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass). */
    public static ClassRef getOrCreateKotlinClass(Class<?> type) {
        return factory.getOrCreateKotlinClass(type);
    }
}

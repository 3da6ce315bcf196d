// Stand-in for kotlin.jvm.internal.Reflection (class and type references of Java classes), handing on to it.
package unnamed;

public final class Reflection {
    /** The factory instance the step machines ask for class references. */
    public static final Reflection factory = new Reflection();

    private Reflection() {
    }

    /** The Kotlin class of a Java class. */
    public ClassRef getOrCreateKotlinClass(Class<?> type) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }

    /** The non-null Kotlin type of a Java class without type arguments. */
    public static TypeRef typeOf(Class<?> type) {
        return new KTypeRef(kotlin.jvm.internal.Reflection.typeOf(type));
    }
}

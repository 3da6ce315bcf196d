// Stand-in for kotlin-reflect's StandardNames.KOTLIN_REFLECT_FQ_NAME.
package unnamed;

public final class ReflectNames {
    /** kotlin.reflect, the package of KClass and the other reflection types. */
    public static final QualifiedName PACKAGE = new QualifiedName(
            kotlin.reflect.jvm.internal.impl.builtins.StandardNames.KOTLIN_REFLECT_FQ_NAME.asString());

    private ReflectNames() {
    }
}

// Stand-in for kotlin-reflect's JavaTypeResolver names: the Java class whose exact use maps to KClass.
package unnamed;

public final class JavaNames {
    /** java.lang.Class (JAVA_LANG_CLASS_FQ_NAME). */
    public static final QualifiedName FUNCTION = new QualifiedName("java.lang.Class");

    private JavaNames() {
    }
}

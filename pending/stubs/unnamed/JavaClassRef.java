// Stand-in for kotlin-reflect's ReflectJavaClass.
package unnamed;

public final class JavaClassRef implements ClassifierRef {
    public final Class klass;

    public JavaClassRef(Class klass) {
        this.klass = klass;
    }

    /** The class's dotted name, nested classes joined with '.'; null for local and anonymous classes. */
    public QualifiedName fqName() {
        String name = klass.getCanonicalName();
        return name == null ? null : new QualifiedName(name);
    }
}

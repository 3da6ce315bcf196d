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

    /** The class's fully qualified name as an FqName. */
    public Scope getScope() {
        QualifiedName name = fqName();
        return name == null ? null : new Scope(name);
    }

    /** The class id: its package and its name relative to the package (Outer.Inner for nested classes). */
    public ClassIdentifier getClassId() {
        String pkg = klass.getPackageName();
        String canonical = klass.getCanonicalName();
        String relative = canonical == null ? klass.getSimpleName() : pkg.isEmpty() ? canonical : canonical.substring(pkg.length() + 1);
        return new ClassIdentifier(new QualifiedName(pkg), SimpleName.of(relative));
    }
}

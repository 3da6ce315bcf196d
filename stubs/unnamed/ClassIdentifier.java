// Stand-in for kotlin-reflect's ClassId: package and class name.
package unnamed;

public final class ClassIdentifier {
    public final QualifiedName packageName;
    public final SimpleName name;

    public ClassIdentifier(QualifiedName packageName, SimpleName name) {
        this.packageName = packageName;
        this.name = name;
    }

    public QualifiedName asFqName() {
        String pkg = packageName.name;
        return new QualifiedName(pkg.isEmpty() ? name.asString() : pkg + "." + name.asString());
    }

    /** asSingleFqName: the class's full name. */
    public Scope asScope() {
        return new Scope(asFqName());
    }
}

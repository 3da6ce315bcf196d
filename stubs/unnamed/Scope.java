// Stand-in for kotlin-reflect's FqName: a safe fully qualified name over its unsafe form.
package unnamed;

public final class Scope implements LookupScope {
    public static final Scope ROOT = new Scope("");

    public final QualifiedName qualifiedName;

    public Scope(String name) {
        this.qualifiedName = new QualifiedName(this, name);
    }

    public Scope(QualifiedName qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && qualifiedName.equals(((Scope) other).qualifiedName);
    }

    @Override
    public int hashCode() {
        return qualifiedName.hashCode();
    }

    @Override
    public String toString() {
        return qualifiedName.toString();
    }

    /** The fully qualified name: this scope. */
    public Scope getFqName() {
        return this;
    }

    /** The name one level up (FqName.parent). */
    public Scope parent() {
        return new Scope(qualifiedName.getParent());
    }

    /** The name of the member called name inside this one (FqName.child). */
    public Scope child(SimpleName name) {
        return new Scope(qualifiedName.child(name));
    }
}

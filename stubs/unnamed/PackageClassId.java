// Stand-in for kotlin-reflect's ClassId as the package fragment providers read it: the package (scope) and the class name.
package unnamed;

public final class PackageClassId {
    public final Scope scope;
    public final String name;

    public PackageClassId(Scope scope, String name) {
        this.scope = scope;
        this.name = name;
    }
}

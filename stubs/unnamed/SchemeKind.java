// Stand-in for a renamed library scheme type: a scheme name and a flag.
package unnamed;

public abstract class SchemeKind {
    public final String name;
    public final boolean flag;

    protected SchemeKind(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stands in for Netty's AbstractConstant (renamed): a constant with an id and a name.
package unnamed;

public abstract class BaseIdentity {
    private final int id;
    private final String name;

    protected BaseIdentity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final int id() {
        return id;
    }

    public final String name() {
        return name;
    }

    @Override
    public final String toString() {
        return name;
    }
}

// Stand-in for kotlinx.coroutines' Symbol (renamed), chosen by kind: a named marker.
package unnamed;

public final class k31 {
    public final String name;
    public final byte kind;

    public k31(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}

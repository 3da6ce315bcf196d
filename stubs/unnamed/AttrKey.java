// Stand-in for Ktor's AttributeKey (renamed): a named key of an attribute store.
package unnamed;

public final class AttrKey {
    public final String name;

    public AttrKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}

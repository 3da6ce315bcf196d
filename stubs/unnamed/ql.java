// Stand-in for Ktor's AttributeKey (renamed): a name and its type; only the members the app calls.
package unnamed;

public final class ql {

    public final String name;
    public final be5 type;

    public ql(String name, be5 type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}

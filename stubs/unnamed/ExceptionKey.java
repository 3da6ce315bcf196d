// Stand-in for the key of a Ktor plugin (io.ktor.util.AttributeKey names it).
package unnamed;

public final class ExceptionKey {
    public final String name;

    /** The type of the attribute's value (Ktor's TypeInfo), when the key was made with one. */
    public Object type;

    public ExceptionKey(String name) {
        this.name = name;
    }

    /** AttributeKey(name, type). */
    public ExceptionKey(String name, Object type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}

// Stand-in for the key of a Ktor plugin (io.ktor.util.AttributeKey names it).
package unnamed;

public final class ExceptionKey {
    public final String name;

    public ExceptionKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}

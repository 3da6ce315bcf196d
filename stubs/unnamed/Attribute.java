// Stand-in for a renamed attribute key (a named key in an attribute map); only the members the app calls.
package unnamed;

public final class Attribute {

    public final String name;

    public Attribute(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

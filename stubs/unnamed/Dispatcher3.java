// Stand-in for Compose UI's SemanticsPropertyKey: a named semantics key.
package unnamed;

public final class Dispatcher3 {
    public final String name;

    public Dispatcher3(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}

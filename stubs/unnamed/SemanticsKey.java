// Stand-in for Compose UI's SemanticsPropertyKey: a named key a semantics receiver sets a value under.
package unnamed;

public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}

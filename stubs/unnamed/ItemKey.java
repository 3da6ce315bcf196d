// Stand-in for Compose UI's SemanticsPropertyKey (a semantics property's key, by name); only the members the app calls.
package unnamed;

public class ItemKey {
    public final String name;

    public ItemKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}

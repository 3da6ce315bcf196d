// Stand-in for a renamed kotlin-reflect switch: a set means type names are compared by their constructors alone;
// unset (as here) they go through the full type checker.
package unnamed;

public final class s35 {
    private s35() {
    }

    public static final boolean a = false;
}

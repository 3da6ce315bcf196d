// Stand-in for Compose UI's SemanticsProperties (renamed): m is the IsTraversalGroup key.
package unnamed;

public final class wl4 {
    private wl4() {
    }

    /** SemanticsProperties.IsTraversalGroup. */
    public static final SemanticsKey m = new SemanticsKey("IsTraversalGroup");
}

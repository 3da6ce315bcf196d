// Stand-in for Compose UI's node interface (renamed) that layout nodes implement.
package unnamed;

public interface UiNode {
    /** ComposeUiNode.Companion (its constructor and setters live in Density and LayoutDefaults here). */
    Companion companion = new Companion();

    /** The companion object. */
    final class Companion {
    }
}

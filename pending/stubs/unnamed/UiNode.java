// Stand-in for Compose UI's node interface (renamed) that layout nodes implement.
package unnamed;

public interface UiNode {
}

// Stand-in for a Compose UI modifier node that can ask to be redrawn or laid out again (renamed).
package unnamed;

public interface InvalidatableNode {
    /** Marks this node for another pass. */
    void invalidateSelf();
}

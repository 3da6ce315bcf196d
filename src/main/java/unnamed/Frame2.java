/*
 * Frame in a nested chain: the root constructor starts at depth 0 with a fresh FrameChildren, and
 * the copy constructor shares root and children with its owner at one level deeper. A null owner
 * gives a frame with no root at depth 0.
 */
package unnamed;

public final class Frame2 {
    public final FrameRoot root;
    public final FrameChildren children;
    public final int depth;
    public boolean dirty;

    public Frame2(FrameRoot root) {
        this.root = root;
        this.children = new FrameChildren();
        this.depth = 0;
    }

    public Frame2(Frame2 owner) {
        if (owner == null) {
            this.root = null;
            this.children = new FrameChildren();
            this.depth = 0;
            return;
        }
        this.root = owner.root;
        // Children are shared by reference, so every frame derived from one root sees the same
        // FrameChildren.
        this.children = owner.children;
        this.depth = owner.depth + 1;
    }
}

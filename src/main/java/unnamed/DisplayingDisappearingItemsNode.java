/*
 * Links an animator to a drawing node: attaching registers this node on the animator, detaching
 * resets the animator and clears the link, and drawing ends by drawing the content. Equality and
 * hash code depend on the animator alone.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNode implements DrawModifier {
    public Animator2 animator;

    @Override
    public final void draw(DrawScope drawScope) {
        ArrayList items = (ArrayList) this.animator.displayingItems;
        if (items.size() > 0) {
            Strings.fail(items.get(0));
            throw null;
        }
        drawScope.drawContent();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        if (!Closeables.areEqual(this.animator, ((DisplayingDisappearingItemsNode) other).animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')';
    }

    @Override 
    public final void onAttach() {
        // Calling getClass throws a NullPointerException when animator is null, before the link is
        // set.
        this.animator.getClass();
        this.animator.attachedNode = this;
    }

    @Override 
    public final void onDetach() {
        // Reset runs while attachedNode still points at this node, before the link is cleared.
        this.animator.reset();
        this.animator.attachedNode = null;
    }
}

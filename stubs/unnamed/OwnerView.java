// Stand-in for Compose UI's AndroidComposeView (renamed) as its posted tasks reach it: out-of-frame actions, the pending hover exit and the root.
package unnamed;

import android.view.MotionEvent;

public abstract class OwnerView {
    /** Actions queued to run outside a frame. */
    public final RequestList outOfFrameActions = new RequestList(new Object[16]);
    /** Set while a hover-exit event waits to be sent. */
    public boolean hoverExitPending;
    /** The last hover event the view received. */
    public MotionEvent lastHoverEvent;

    /** The root layout node. */
    public abstract LayoutNode2 getRoot();

    /** Sends the hover-exit event into the composition. */
    public abstract void dispatchHoverExit(MotionEvent event);

    /** invalidateLayers(root): this renderer draws no layers, so the root asks its owner for a new pass. */
    public static void invalidateSubtree(LayoutNode2 root) {
        root.invalidateLayer(null, false);
    }
}

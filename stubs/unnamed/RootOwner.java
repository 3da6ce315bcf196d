// Stand-in for Compose UI's Owner (AndroidComposeView) as layout nodes reach it: this renderer lays views out with Android layouts, so layout requests go to the host view.
package unnamed;

import android.view.View;

public final class RootOwner {
    public final View view;

    public RootOwner(View view) {
        this.view = view;
    }

    /** True while the host view is attached to a window. */
    public boolean isValid() {
        return view != null && view.isAttachedToWindow();
    }

    public void requestLayout(boolean force) {
        if (view != null) {
            view.requestLayout();
        }
    }

    public void requestMeasure(boolean force) {
        requestLayout(force);
    }

    /** Runs the layout passes Android has pending for the host view. */
    public void flushPending() {
        if (view != null && view.isLayoutRequested()) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
    }

    /** An exception thrown while updating a node: rethrown to the caller's thread. */
    public void reportException(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new IllegalStateException(error);
    }

    /** scheduleLayout with Kotlin's default mask. */
    public static void scheduleLayout$default(RootOwner owner, boolean force, int mask) {
        // The mask is ignored here, while a Kotlin $default bridge swaps in the default value for
        // each argument whose mask bit is set, so force is used exactly as passed.
        owner.requestLayout(force);
    }

    /** scheduleMeasure with Kotlin's default mask. */
    public static void scheduleMeasure$default(RootOwner owner, boolean force, int mask) {
        owner.requestMeasure(force);
    }

    /** The observer of state reads done for this owner's nodes. */
    public final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}

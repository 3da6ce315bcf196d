/*
 * Runnable that performs one of several actions on an OwnerView, chosen by kind. Kind 0 drains
 * outOfFrameActions inside a trace section. Kind 1 clears hoverExitPending and dispatches the
 * stored hover event, but fails when that event is not a hover exit. Any other kind invalidates
 * the subtree from the owner's root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerTask implements Runnable {
    public final byte kind;
    public final OwnerView owner;

    public OwnerTask(OwnerView owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                OwnerView view = owner;
                RequestList pending = view.outOfFrameActions;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Actions are taken from the end of the list, so the last one added runs
                    // first. The loop checks for emptiness again after each action, so any action
                    // added while draining also runs.
                    while (!pending.isEmpty()) {
                        ((ValueProvider) pending.removeLast()).get();
                    }
                } finally {
                    // endSection sits in finally so the trace section closes even when an action
                    // throws.
                    Trace.endSection();
                }
                break;
            }
            case 1: {
                OwnerView view = owner;
                // The flag is cleared before the check, so it is reset whichever branch follows.
                view.hoverExitPending = false;
                MotionEvent event = view.lastHoverEvent;
                // 10 is ACTION_HOVER_EXIT
                if (event.getActionMasked() == 10) {
                    view.dispatchHoverExit(event);
                } else {
                    Preconditions2.illegalState("The ACTION_HOVER_EXIT event was not cleared.");
                }
                break;
            }
            case 2: {
                OwnerView.invalidateSubtree(owner.getRoot());
                break;
            }
            default: {
                OwnerView.invalidateSubtree(owner.getRoot());
                break;
            }
        }
    }
}

/*
 * Reports autofill focus changes for virtual children of a host view to the owner's autofill
 * manager. The constructor opts the view into autofill and requires it to already have an autofill
 * id. On each focus change, it first reports the old target as exited, then reports the new target
 * as entered. Each report only happens when the target resolves to a node whose config passes the
 * autofill check. For the new target, the on-screen rectangle sent with the entry is read from the
 * bounds tracker's packed data.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillTracker extends AutofillBase implements FocusListener {
    public final HostView view;
    public final StateHolder owner;
    public final RequestManager session;
    public boolean entered;
    public final Rect visibleRect;
    public final BoundsTracker positions;
    public final AutofillId autofillId;
    public final EventBuffer events;
    public final String tag;

    public AutofillTracker(StateHolder owner, RequestManager requestManager, HostView view, BoundsTracker visibilityTracker, String str) {
        this.owner = owner;
        this.session = requestManager;
        this.view = view;
        this.positions = visibilityTracker;
        this.tag = str;
        this.visibleRect = new Rect();
        // 1 is Android's IMPORTANT_FOR_AUTOFILL_YES, so the framework will consider this view for
        // autofill before its id is read below.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        // Construction fails with an exception when the view has no autofill id, so a tracker
        // never holds a null id.
        if (autofillId == null) {
            throw Strings.exception("Required value was null.");
        }
        this.autofillId = autofillId;
        this.events = new EventBuffer();
    }

    @Override
    public final void onFocusChanged(FocusTarget focusTarget, FocusTarget focusTarget2) {
        HostView view = this.view;

        // The exit for the old target is sent before the entry for the new one, so the manager
        // sees the previous virtual child leave first.
        if (focusTarget != null) {
            TreeNode b = ComponentUtils.nodeOf(focusTarget);

            if (b != null) {
                NodeConfig config = b.config();
                if (config != null && AutofillChecks.isAutofillable(config)) {
                    this.owner.autofillManager().notifyViewExited(view, b.id);
                }
            }
        }

        if (focusTarget2 != null) {
            TreeNode b = ComponentUtils.nodeOf(focusTarget2);

            if (b != null) {
                NodeConfig config = b.config();
                if (config != null && AutofillChecks.isAutofillable(config)) {
                    int id = b.id;
                    TreeNode b2 = (TreeNode) this.positions.nodes.get(id);
                    // No entry is reported when the tracker has no node for this id, or when that
                    // node's status is -4; the exit above has still been sent.
                    if (b2 == null || b2.status == -4) return;
                    BoundsBuffer buffer = this.positions.bounds;
                    int index = this.positions.indexOf(b2);
                    long[] data = (long[]) buffer.data;

                    // each node's bounds are two packed longs: left/top, then right/bottom
                    long topLeft = data[index];
                    long bottomRight = data[index + 1];

                    // Each bound is the high or low 32 bits of a long. For example, topLeft = (10L
                    // << 32) | 20 gives left 10 and top 20.
                    Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                    this.owner.autofillManager().notifyViewEntered(view, id, rect);
                }
            }
        }
    }
}

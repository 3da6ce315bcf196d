/*
 * Builds a ViewGroup that starts with one HolderView child, tracked in both lists, and marks
 * itself with a boolean view tag. It always measures itself as zero by zero, does no layout of its
 * children, and swallows layout requests.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ContainerView extends ViewGroup {
    public final byte padding = 5;
    public final ArrayList children = new ArrayList();
    public final ArrayList childViews = new ArrayList();
    public int state;
    public final StateHolder measurer = new StateHolder((byte) 21);

    public ContainerView(Context context) {
        super(context);

        // Children may draw outside this view's bounds, which matters because the view itself
        // measures to zero.
        this.setClipChildren(false);

        HolderView view = new HolderView(context);
        this.addView(view);
        this.children.add(view);
        this.childViews.add(view);
        this.state = 1;
        this.setTag(
                2131099708,
                true
        );
    }

    @Override
    public final void onMeasure(
            int widthSpec,
            int heightSpec) {
        this.setMeasuredDimension(
                0,
                0
        );
    }

    @Override
    public final void onLayout(
            boolean changed,
            int left,
            int top,
            int right,
            int bottom) {
    }

    /**
     * Does nothing, so layout requests from this view or its children stop here instead of
     * reaching the parents.
     */
    @Override
    public final void requestLayout() {
    }
}

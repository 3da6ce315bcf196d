// Stand-in for Compose UI's MeasurePolicy as the screens pass it; this renderer lays views out with Android layouts, so it only tells rows from columns.
package unnamed;

public interface LayoutSpec {
    /** How a layout node with this policy lines up its children (LinearLayout.VERTICAL or HORIZONTAL). */
    default int orientation() {
        return android.widget.LinearLayout.VERTICAL;
    }
}

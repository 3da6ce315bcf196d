// Stand-in for Compose lazy grid's measure scope: slot widths and the constraints of a child.
package unnamed;

public class GridMeasureScope {
    public final SpanLayoutProvider spanLayoutProvider;
    public final int[] slotWidths;

    public GridMeasureScope(SpanLayoutProvider spanLayoutProvider, int[] slotWidths) {
        this.spanLayoutProvider = spanLayoutProvider;
        this.slotWidths = slotWidths;
    }

    /** Fixed width of span slots from slot on, packed as width in both halves. */
    public long childConstraints(int slot, int span) {
        int width = 0;
        // Only the spanned slot widths are summed, while Compose's spanning items also take the
        // spacing between those slots.
        for (int i = slot; i < slot + span && i < slotWidths.length; i++) {
            width += slotWidths[i];
        }
        return ((long) width << 32) | (width & 0xffffffffL);
    }
}

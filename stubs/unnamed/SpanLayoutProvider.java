// Stand-in for Compose lazy grid's LazyGridSpanLayoutProvider.
package unnamed;

import java.util.ArrayList;

/**
 * Unlike Compose's provider, spans come from a fixed array and each lookup refills lines from item
 * zero, without cached buckets.
 */
public class SpanLayoutProvider {
    public final int slotCount;
    public final int[] spans;

    public SpanLayoutProvider(int slotCount, int[] spans) {
        this.slotCount = slotCount;
        this.spans = spans;
    }

    public int spanOf(int index) {
        return Math.min(Math.max(1, spans[index]), slotCount);
    }

    /** The line lineIndex when items fill lines left to right. */
    public LineConfiguration lineConfiguration(Integer lineIndex) {
        int item = 0;
        for (int line = 0; item < spans.length; line++) {
            ArrayList<ItemSpan> lineSpans = new ArrayList<>();
            int first = item;
            int used = 0;
            while (item < spans.length && used + spanOf(item) <= slotCount) {
                used += spanOf(item);
                lineSpans.add(new ItemSpan(spanOf(item)));
                item++;
            }
            if (line == lineIndex) {
                return new LineConfiguration(first, lineSpans);
            }
            if (lineSpans.isEmpty()) {
                break;
            }
        }
        return new LineConfiguration(item, new ArrayList<>());
    }
}

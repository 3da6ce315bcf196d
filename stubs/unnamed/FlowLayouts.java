// Stand-in for Compose foundation's FlowRow: its items in a horizontal row (no wrapping: this renderer does no measuring).
package unnamed;

public final class FlowLayouts {
    private FlowLayouts() {
    }

    /** FlowRow: a horizontal LinearLayout holding what content (row content) emits. */
    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement,
                               Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Object content,
                               Renderer renderer, int changed, int defaults) {
        // Ignores the modifier, arrangements, alignment and both limits, and Compose's FlowRow
        // would wrap items onto new lines, but this stub never does.
        ComposeViews.row(() -> Renderer.invokeComposable(content, RowLayoutScope.INSTANCE, renderer, 0), renderer);
    }

    /** FlowRow under the log screens' name. */
    public static void wrapRow(Object modifier, Object horizontalArrangement, Object verticalArrangement,
                               Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Object content,
                               Renderer renderer, int changed, int defaults) {
        flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
                content, renderer, changed, defaults);
    }
}

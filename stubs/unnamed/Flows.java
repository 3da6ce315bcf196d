// Stand-in for Compose foundation's FlowRow; this renderer shows its items in one row.
package unnamed;

public final class Flows {
    private Flows() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    public static void arrange(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
                               int maxItemsInEachRow, int maxLines, Object content, Renderer renderer, int changed, int defaults) {
        // Ignores every layout argument, where Compose's FlowRow would wrap items onto new lines.
        ComposeViews.row(() -> Renderer.invokeComposable(content, null, renderer, 0), renderer);
    }
}

// Stand-in for Compose foundation's LazyColumn: every item of its builder in a scrolling column.
package unnamed;

public final class FileErrors {
    private FileErrors() {
    }

    /**
     * LazyColumn: runs content (the builder, called with a RouteGraph) and shows all its items, in
     * order, in a ScrollView over a vertical layout (no laziness: this renderer does no measuring).
     * Each item is kept in a group under its key, or its position when it has none, and its content
     * is called with no item scope.
     */
    public static void showErrors(Object modifier, Object state, Object contentPadding, Object reverseLayout,
                                  Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled,
                                  Object flingBehavior, Callback2 content, Renderer renderer, int changed) {
        RouteGraph graph = new RouteGraph();
        content.invoke(graph);
        ComposeViews.list(() -> {
            for (int i = 0; i < graph.items.size(); i++) {
                RouteGraph.Item item = graph.items.get(i);
                renderer.startMovableGroup(0x7e30, item.key != null ? item.key : i);
                Renderer.invokeComposable(item.content, null, renderer, 0);
                renderer.endMovableGroup();
            }
        }, renderer);
    }
}

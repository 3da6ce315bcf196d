// Stand-in for Compose foundation's LazyVerticalGrid: the items its builder adds, shown in a scrolling list.
package unnamed;

public final class Grids {
    private Grids() {
    }

    /** Builds the items with content and composes each in order; this renderer lays them out in one column. */
    public static void verticalGrid(AdaptiveCells columns, Object modifier, Object state, Object contentPadding,
                                    Object verticalArrangement, Object horizontalArrangement, Object flingBehavior,
                                    boolean userScrollEnabled, Object overscroll, Callback2 content, Renderer renderer, int changed) {
        RouteGraph graph = new RouteGraph();
        content.invoke(graph);
        // The columns, padding, arrangements, fling, overscroll and scroll-enabled arguments are
        // never read, unlike LazyVerticalGrid.
        ComposeViews.list(() -> {
            for (int i = 0; i < graph.items.size(); i++) {
                RouteGraph.Item item = graph.items.get(i);
                renderer.startMovableGroup(0x7e31, item.key != null ? item.key : i);
                Renderer.invokeComposable(item.content, SectionScope.INSTANCE, renderer, 0);
                renderer.endMovableGroup();
            }
        }, renderer);
    }
}

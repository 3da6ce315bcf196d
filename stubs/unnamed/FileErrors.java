// Stand-in for a renamed merged helper class: kotlinx.coroutines' thread-context helpers, handed on
// to the real ThreadContextKt, and Compose foundation's LazyColumn (showErrors).
package unnamed;

import kotlinx.coroutines.internal.ThreadContextKt;

public final class FileErrors {
    /** The state update returns when the context has no thread-context elements. */
    public static final Object NONE = ThreadContextKt.NO_THREAD_ELEMENTS;

    private FileErrors() {
    }

    /** Installs the thread-context elements of context on this thread; returns the state to restore. */
    public static Object update(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** Puts back the thread state update returned. */
    public static void restore(kotlin.coroutines.CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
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
        // modifier, state, contentPadding, reverseLayout, verticalArrangement,
        // horizontalAlignment, userScrollEnabled and flingBehavior are all ignored here. Compose's
        // LazyColumn applies them, while here a reversed or padded list shows in plain top-down
        // order.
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

    /**
     * Compose foundation's Canvas(modifier, onDraw) (merged here): this renderer does no drawing, so
     * it shows an empty box and onDraw is not run.
     */
    public static void setup(UiModifier modifier, Callback2 onDraw, Renderer renderer, int changed) {
        Scene.box(modifier, renderer, changed);
    }

    /** The Compose runtime's record of a slot leaving a removed group (merged here): told to the writer. */
    public static void record(ItemScope writer, int index, Object slot) {
        writer.record(index, slot);
    }

    /**
     * The Compose runtime's removeRange of pending invalidations (merged here): drops those at group
     * locations from start up to end. invalidations holds the locations as Integers.
     */
    public static void removeGroup(java.util.List<Object> invalidations, int start, int end) {
        invalidations.removeIf(location -> {
            int at = (Integer) location;
            return at >= start && at < end;
        });
    }
}

/*
 * Adds one lazy-list item per entry of the lines state, in list order, each drawing that entry's
 * text in the caption style.
 */
package unnamed;

import java.util.List;

/** The log list's items (kind 2): one text per loaded line, in the caption style. */
public final class LogListCallback implements Callback2 {
    public final State lines;
    public final byte kind;

    public LogListCallback(State lines, byte kind) {
        this.lines = lines;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listScope) {
        List items = (List) lines.getValue();
        for (int i = 0; i < items.size(); i++) {
            // String.valueOf turns a null entry into the text "null" instead of failing.
            String line = String.valueOf(items.get(i));
            // Each lambda captures its own line, so every item draws its own text.
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (itemScope, composer, changed) -> {
                Labels.text(line, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, LogScreensKt.captionStyle, (Renderer) composer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            };
            RouteGraph.addDestination((RouteGraph) listScope, null, content, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

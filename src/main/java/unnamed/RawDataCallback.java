/*
 * Hands out screen callbacks that share two MutableValue holders. Kinds 1 and 2 set the selection
 * and clear the second holder in one call. Kind 0 treats first as the message list and arg as the
 * RouteGraph, adding one row per message. Each row reads the second holder when its content runs,
 * so opening or closing a message changes which row shows in full.
 */
package unnamed;

import java.util.List;

/**
 * Callbacks of the raw data and replay screens. Kind 2 (raw data) and kind 1 (replay) take a
 * printer id: it becomes the selection and the second state (the opened message or the chosen
 * day) is cleared. Kind 0 fills the message list: one row per message, whitespace collapsed and
 * cut to 160 characters; a click opens the message in full or closes it again (ValueResolver2 keeps
 * the opened message's id).
 */
public final class RawDataCallback implements Callback2 {
    private static final int PREVIEW = 160;

    public final MutableValue first;
    public final MutableValue second;
    public final byte kind;

    public RawDataCallback(Object first, Object second, byte kind) {
        this.first = (MutableValue) first;
        this.second = (MutableValue) second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind != 0) {
            first.setValue(arg);
            second.setValue(null);
            return kotlin.Unit.INSTANCE;
        }
        List messages = (List) first.getValue();
        for (Object message : messages) {
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (itemScope, composer, changed) -> {
                Renderer renderer = (Renderer) composer;
                IncomingMessage entry = (IncomingMessage) message;
                // The id is boxed as a Long before comparing, so only a Long held in second
                // matches; a null there means no row is open.
                boolean open = Long.valueOf(entry.id).equals(second.getValue());
                String text = String.valueOf(message);
                if (!open) {
                    text = LogScreensKt.whitespaceRegex.replace(text, " ");
                    // For example, a 300-character message becomes its first 160 characters plus "
                    // …", 162 in all, while an open row keeps its full text.
                    if (text.length() > PREVIEW) {
                        text = text.substring(0, PREVIEW) + " …";
                    }
                }
                ValueProvider onClick = new ValueResolver2(open, entry, (Container) second);
                ComposeViews.button(onClick, true, text, renderer);
                return kotlin.Unit.INSTANCE;
            };
            RouteGraph.addDestination((RouteGraph) arg, null, content, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Holds MessageList's arguments so the composer can call it again later with a fresh composer; the
 * second argument of invoke is not read.
 */
package unnamed;

import java.util.List;

/** Re-runs LogScreensKt.MessageList (kind 5) with the arguments and flags it was called with. */
public final class MessageListUpdate implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List list;
    public final Long selected;
    public final Callback2 onSelect;
    public final int changed;
    public final byte kind;

    public MessageListUpdate(List list, Long selected, Callback2 onSelect, int changed, byte kind) {
        this.list = list;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the stored flags at each call, e.g. 4 becomes 5 and 5 stays 5.
        LogScreensKt.MessageList(list, selected, onSelect, (Renderer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

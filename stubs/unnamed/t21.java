// Stand-in for a renamed StatusPages status hook (key, handlers, continuation, kind); only the members the app calls.
package unnamed;

import java.util.Map;

public final class t21 {

    public final ql key;
    public final Map handlers;
    public final Object continuation;
    public final byte kind;

    public t21(ql key, Map handlers, Object continuation, byte kind) {
        this.key = key;
        this.handlers = handlers;
        this.continuation = continuation;
        this.kind = kind;
    }
}

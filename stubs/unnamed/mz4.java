// Stand-in for a renamed StatusPages exception hook (key, handlers, continuation); only the members the app calls.
package unnamed;

import java.util.Map;

public final class mz4 {

    public final ql key;
    public final Map handlers;
    public final Object continuation;

    public mz4(ql key, Map handlers, Object continuation) {
        this.key = key;
        this.handlers = handlers;
        this.continuation = continuation;
    }
}

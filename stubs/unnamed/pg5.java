// Stands in for Ktor's URLProtocol (renamed): a protocol and its default port; the real io.ktor.http.URLProtocol does the work.
package unnamed;

import io.ktor.http.URLProtocol;
import java.util.HashMap;
import java.util.Map;

public final class pg5 {
    /** The known protocols by lower-case name (URLProtocol.byName). */
    public static final Map k = new HashMap();

    static {
        for (Map.Entry<String, URLProtocol> entry : URLProtocol.Companion.getByName().entrySet()) {
            k.put(entry.getKey(), new pg5(entry.getValue()));
        }
    }

    /** The default port. */
    public final int j;

    public pg5(String name, int defaultPort) {
        this(new URLProtocol(name, defaultPort));
    }

    private pg5(URLProtocol protocol) {
        this.j = protocol.getDefaultPort();
    }
}

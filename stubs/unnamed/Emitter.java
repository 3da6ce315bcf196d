// Stand-in for Compose's SemanticsPropertyReceiver (sets semantics properties by key); only the members the app calls.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Emitter {

    public final Map values = new LinkedHashMap();

    /** Sets the property key to value. */
    public void emit(Object key, Object value) {
        values.put(key, value);
    }
}

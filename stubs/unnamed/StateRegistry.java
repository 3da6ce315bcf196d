// Stand-in for Compose's SaveableStateRegistry.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StateRegistry {
    public final Map<Object, Object> saved = new HashMap<>();
}

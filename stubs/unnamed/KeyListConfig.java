// Stand-in for a Ktor plugin configuration (renamed) that collects a list of keys.
package unnamed;

import java.util.ArrayList;

public final class KeyListConfig {
    public final ArrayList keys = new ArrayList();
}

// Stand-in for a Ktor plugin configuration (renamed) holding PreferenceItem entries in order.
package unnamed;

import java.util.ArrayList;

public final class PreferenceConfig {
    public final ArrayList items = new ArrayList();
}

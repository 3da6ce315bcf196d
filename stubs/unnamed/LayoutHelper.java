// Stand-in for Compose's style resolution (resolveDefaults of a style against the host's settings) as a layout modifier element calls it.
package unnamed;

import android.content.res.Configuration;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** The values key resolves to under settings. */
    public static Object compute(NodeStyle key, Configuration settings) {
        return key.resolve(settings);
    }
}

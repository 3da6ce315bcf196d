// Stand-in for Compose's EdgeEffect API 31 helper (renamed): the effect's current distance.
package unnamed;

import android.widget.EdgeEffect;

public final class sa {
    private sa() {
    }

    /** EdgeEffect.getDistance (API 31 and up). */
    public static float d(EdgeEffect effect) {
        return effect.getDistance();
    }
}

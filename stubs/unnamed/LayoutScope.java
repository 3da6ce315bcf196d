// Stand-in for Compose's LazyLayoutMeasureScope (renamed): the host view and the placeables measured per item index.
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LayoutScope {
    public final View host;
    private final Map<Integer, List> measured = new HashMap<>();

    public LayoutScope(View host) {
        this.host = host;
    }

    /** Keeps what the item at index measured to. */
    public void put(int index, List placeables) {
        measured.put(index, placeables);
    }

    /** The item's placeables; the plain-view renderer measures nothing itself, so an item never put has none. */
    public List measure(int index, long constraints) {
        List placeables = measured.get(index);
        return placeables != null ? placeables : Collections.emptyList();
    }
}

// Stand-in for the renamed GestureDetector listener a GestureTracker installs on its detector; the build only constructs it.
package unnamed;

import android.view.GestureDetector;

public final class mr1 extends GestureDetector.SimpleOnGestureListener {
    /** The tracker whose detector this listener serves. */
    public final GestureTracker tracker;

    public mr1(GestureTracker tracker) {
        this.tracker = tracker;
    }
}

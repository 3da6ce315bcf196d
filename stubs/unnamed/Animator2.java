// Stand-in for Compose foundation's LazyLayoutItemAnimator (renamed): the items still shown while they animate out, and the node that draws them.
package unnamed;

import java.util.ArrayList;

public final class Animator2 {
    /** Items that left the layout but are still drawn while they disappear. */
    public final ArrayList displayingItems = new ArrayList();
    /** The node drawing the disappearing items, or null. */
    public Object attachedNode;

    /** Drops the running item animations. */
    public void reset() {
        displayingItems.clear();
    }
}

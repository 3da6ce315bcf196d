// Stand-in for Compose UI's DelegatableNode lookups (requireLayoutNode and kin): the host a modifier node is laid out in.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class NodeLookup {
    private NodeLookup() {
    }

    /** requireLayoutNode: the host of node, with the settings it lays out under (the device configuration). */
    public static Host currentOf(ModifierNode node) {
        // Ignores node, unlike Compose's requireLayoutNode, which returns node's own layout node.
        return new Host(Resources.getSystem().getConfiguration());
    }

    /** The layout host of a node. */
    public static final class Host {
        /** The configuration the host lays out under. */
        public final Configuration settings;

        public Host(Configuration settings) {
            this.settings = settings;
        }
    }
}

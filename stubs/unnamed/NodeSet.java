// Stand-in for Compose's set of layout nodes pending a pass.
package unnamed;

import java.util.LinkedHashSet;

public final class NodeSet extends LinkedHashSet {
}

// Stand-in for a character tree node (renamed, Ktor's AsciiCharTree.Node): a child per char and the values of the key ending here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    public final Node[] children;
    public List values;
    /** As emoji2's MetadataRepo.Node (merged): the metadata of the emoji ending here, or null. */
    public GlyphMetadata entry;

    public Node() {
        this.children = new Node[256];
        this.values = new ArrayList();
    }
}

// Stand-in for emoji2's MetadataRepo node: children by code point, metadata at an emoji's end.
package unnamed;

import java.util.HashMap;

public final class TrieNode {
    public final HashMap children = new HashMap();
    public GlyphMetadata metadata;
}

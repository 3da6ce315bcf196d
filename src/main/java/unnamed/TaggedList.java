/*
 * InsertAdapter base holding an entries list and forwarding kind to its superclass.
 */
package unnamed;

import java.util.List;

public abstract class TaggedList extends InsertAdapter {
    public List entries;

    public TaggedList(byte kind) {
        super(kind);
    }
}

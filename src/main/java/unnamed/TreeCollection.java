/*
 * Declares a replaceable item collection that links back to its original and can be rebuilt with a
 * context, grouping and filter.
 */
package unnamed;

import java.util.Collection;

public interface TreeCollection extends DataClassBase, ClassDescriptor2Base {
    TreeCollection getOriginal();
    void setItems(Collection coll);
    TreeCollection withContext(ChainedResult c, Grouping g, Filter f);
    int size();
    @Override
    Collection getSubclasses();
}

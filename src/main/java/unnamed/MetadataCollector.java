/*
 * Contract for testing a LookupScope and gathering results from it into a list or a returned
 * collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface MetadataCollector {
    boolean accepts(LookupScope scope);

    void collectInto(LookupScope scope, ArrayList arrayList);

    Collection collectFrom(LookupScope scope, Callback2 callback);
}

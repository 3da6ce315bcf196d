// Stand-in for kotlin-reflect's MemberScope: lookups of a scope's members and names.
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MemberLookup {
    ClassifierSymbol resolveFunction(SymbolName name, LookupSite location);

    Collection getPackageFunctions(SymbolName name, LookupSite location);

    Collection getClassifiers(KindFilter kindFilter, Callback2 nameFilter);

    Collection getProperties(SymbolName name, LookupSite location);

    Set getClassifierNames();

    Set getFunctionNames();

    Set getVariableNames();
}

/*
 * Declares one copy operation that takes two substitutors, a list and a JSON field and returns
 * another copier.
 */
package unnamed;

import java.util.ArrayList;

public interface FunctionCopier extends TreeCollection {
    unnamed.FunctionCopier copy(unnamed.Substitutor substitutor, ArrayList arrayList, unnamed.Substitutor substitutor2, JsonField jsonField);
}

// Stand-in for kotlin-reflect's ClassDescriptor (renamed): supertypes N, declared type parameters l0, source r, default type L, value class representation v0, module and type constructor k.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface vs2 {
    Collection N();

    List l0();

    /** source. */
    qu4 r();

    /** defaultType. */
    xq4 L();

    /** valueClassRepresentation: null for a class that is no value class. */
    Object v0();

    /** fqNameSafe, as text. */
    String fqName();

    /** The module the class belongs to (getContainingModule). */
    ModuleRef module();

    /** typeConstructor. */
    Object k();
}

// Stand-in for kotlin-reflect's TypeConstructor.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeCtor {
    /** The type parameters (TypeParam). */
    List parameters();

    /** The direct supertypes. */
    Collection supertypes();
}

// Stand-in for kotlin-reflect's ClassDescriptor (renamed): supertypes N and declared type parameters l0.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface vs2 {
    Collection N();

    List l0();
}

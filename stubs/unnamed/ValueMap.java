// Stand-in for Ktor's StringValues (renamed): names mapped to lists of string values.
package unnamed;

import java.util.List;
import java.util.Set;

public interface ValueMap {
    String get(String name);

    List getAll(String name);

    Set names();

    Set entries();

    void forEach(CoroutineBlock body);

    boolean isCaseInsensitive();

    boolean isEmpty();
}

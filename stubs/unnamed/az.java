// Stand-in for a renamed collection that takes extra items (addAll).
package unnamed;

import java.util.Collection;

public interface az {
    void X(Collection extra);
}

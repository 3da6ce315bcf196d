// Stand-in for kotlin-reflect's class supertype (renamed): k0 its value parameters.
package unnamed;

import java.util.List;

public interface z50 {
    List k0();
}

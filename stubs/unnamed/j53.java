// Stand-in for a renamed bindings holder keeping pending entries in k; only the members the app calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class j53 {

    public final List k = new ArrayList();
}

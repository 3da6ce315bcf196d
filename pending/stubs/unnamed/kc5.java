// Stand-in for a renamed transition with child transitions k and animations j; only the members the app calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class kc5 {

    public final List k = new ArrayList();
    public final List j = new ArrayList();
}

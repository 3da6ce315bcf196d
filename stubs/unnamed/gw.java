// Stand-in for a renamed pending response that can be failed; only the members the app calls.
package unnamed;

import java.io.IOException;

public interface gw {

    void a(IOException cause);
}

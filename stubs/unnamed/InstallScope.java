// Stand-in for a Ktor plugin's install scope (ContentNegotiation registrations); only the members the app calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InstallScope {

    public final List registrations = new ArrayList();
}

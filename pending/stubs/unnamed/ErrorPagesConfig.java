// Stand-in for Ktor StatusPages' configuration (handlers by exception class and by status); only the members the app calls.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ErrorPagesConfig {

    public final Map exceptionHandlers = new LinkedHashMap();
    public final Map statusHandlers = new LinkedHashMap();
}

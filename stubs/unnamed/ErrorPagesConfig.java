// Stand-in for Ktor StatusPages' configuration (handlers by exception class and by status); only the members the app calls.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ErrorPagesConfig {

    public final Map exceptionHandlers;
    public final Map statusHandlers;

    public ErrorPagesConfig() {
        this(new LinkedHashMap(), new LinkedHashMap());
    }

    /** A view over the real StatusPagesConfig's maps: handlers put here are the plugin's. */
    public ErrorPagesConfig(Map exceptionHandlers, Map statusHandlers) {
        this.exceptionHandlers = exceptionHandlers;
        this.statusHandlers = statusHandlers;
    }
}

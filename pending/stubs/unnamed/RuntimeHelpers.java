// Stand-in for merged library helpers (renamed): Ktor's request.uri among them; the real library does the work.
package unnamed;

import io.ktor.server.request.ApplicationRequest;
import io.ktor.server.request.ApplicationRequestPropertiesKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** The request's URI with its query. */
    public static String requestUri(ApplicationRequest request) {
        return ApplicationRequestPropertiesKt.getUri(request);
    }
}

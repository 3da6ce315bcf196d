// Stand-in for Ktor's origin extension (request.origin, renamed): the real connection point does the work.
package unnamed;

import io.ktor.http.HttpMethod;
import io.ktor.http.RequestConnectionPoint;
import io.ktor.server.plugins.OriginConnectionPointKt;
import io.ktor.server.request.ApplicationRequest;

public final class RequestOrigins {
    public final RequestConnectionPoint point;

    public RequestOrigins(RequestConnectionPoint point) {
        this.point = point;
    }

    /** Where the request came from, as seen through proxies. */
    public static RequestOrigins originOf(ApplicationRequest request) {
        return new RequestOrigins(OriginConnectionPointKt.getOrigin(request));
    }

    public HttpMethod getMethod() {
        return point.getMethod();
    }
}

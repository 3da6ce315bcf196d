// Stand-in for Ktor's HttpMethodRouteSelector (io.ktor.server.routing.HttpMethodRouteSelector does the work).
package unnamed;

import io.ktor.http.HttpMethod;
import io.ktor.server.routing.HttpMethodRouteSelector;

public final class MethodSelector {
    public final HttpMethodRouteSelector selector;

    /** method is an HttpVerb, a Ktor HttpMethod, or any method whose toString is its name. */
    public MethodSelector(Object method) {
        HttpMethod m;
        if (method instanceof HttpVerb) {
            m = ((HttpVerb) method).method;
        } else if (method instanceof HttpMethod) {
            m = (HttpMethod) method;
        } else if (method instanceof unnamed.HttpMethod) {
            m = HttpMethod.Companion.parse(((unnamed.HttpMethod) method).name);
        } else {
            m = HttpMethod.Companion.parse(String.valueOf(method));
        }
        this.selector = new HttpMethodRouteSelector(m);
    }
}

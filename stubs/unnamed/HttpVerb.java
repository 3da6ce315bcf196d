// Stand-in for a renamed copy of Ktor's HttpMethod constants (io.ktor.http.HttpMethod does the work).
package unnamed;

import io.ktor.http.HttpMethod;

public final class HttpVerb {
    public static final HttpVerb GET = new HttpVerb(HttpMethod.Companion.getGet());
    public static final HttpVerb POST = new HttpVerb(HttpMethod.Companion.getPost());
    public static final HttpVerb PUT = new HttpVerb(HttpMethod.Companion.getPut());
    public static final HttpVerb DELETE = new HttpVerb(HttpMethod.Companion.getDelete());

    public final HttpMethod method;

    public HttpVerb(HttpMethod method) {
        this.method = method;
    }

    @Override
    public String toString() {
        return method.getValue();
    }
}

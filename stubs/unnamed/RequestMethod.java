// Stand-in for Ktor's HttpMethod under the names the body check uses; the real method is held.
package unnamed;

import io.ktor.http.HttpMethod;

public final class RequestMethod {
    public static final RequestMethod get = new RequestMethod(HttpMethod.Companion.getGet());

    public static final RequestMethod head = new RequestMethod(HttpMethod.Companion.getHead());

    public static final RequestMethod options = new RequestMethod(HttpMethod.Companion.getOptions());

    public final HttpMethod method;

    public RequestMethod(HttpMethod method) {
        this.method = method;
    }

    /** The method name, e.g. "GET". */
    public String getValue() {
        return method.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestMethod && method.equals(((RequestMethod) other).method);
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}

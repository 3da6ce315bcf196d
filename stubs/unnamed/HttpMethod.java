// Stand-in for Ktor's io.ktor.http.HttpMethod under the name the request and route code use (a and name: the method name).
package unnamed;

public final class HttpMethod {
    public static final HttpMethod b = new HttpMethod("GET");
    public static final HttpMethod c = new HttpMethod("POST");
    public static final HttpMethod d = new HttpMethod("PUT");
    public static final HttpMethod e = new HttpMethod("PATCH");
    public static final HttpMethod f = new HttpMethod("DELETE");
    public static final HttpMethod g = new HttpMethod("HEAD");
    public static final HttpMethod h = new HttpMethod("OPTIONS");
    public static final HttpMethod i = new HttpMethod("TRACE");
    public static final HttpMethod j = new HttpMethod("QUERY");
    public static final HttpMethod GET = b;

    public final String a;
    public final String name;

    public HttpMethod(String name) {
        name.getClass();
        this.a = name;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpMethod && a.equals(((HttpMethod) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "HttpMethod(value=" + a + ")";
    }
}

// Stand-in for Ktor's HeadersBuilder (renamed): store holds the headers.
package unnamed;

public final class RequestHeaders {
    public final HeaderStore store = new HeaderStore();
}

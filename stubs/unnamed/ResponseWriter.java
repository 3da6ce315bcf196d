// Stand-in for Ktor server's ApplicationResponse as the outgoing-content header copy uses it (renamed): its headers.
package unnamed;

public abstract class ResponseWriter {
    public final io.ktor.server.response.ResponseHeaders headers;

    protected ResponseWriter(io.ktor.server.response.ResponseHeaders headers) {
        this.headers = headers;
    }
}

// Stand-in for the headers of a Ktor outgoing body (io.ktor.http.Headers) under a renamed name.
package unnamed;

public final class BodyContent {
    public final io.ktor.http.Headers headers;

    public BodyContent(io.ktor.http.Headers headers) {
        this.headers = headers;
    }
}

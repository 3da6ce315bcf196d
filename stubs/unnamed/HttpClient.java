// Stand-in for Ktor's ApplicationResponse (io.ktor.server.response) as the merged call names it: the call's response.
package unnamed;

/** The response of a call (the call interface's getClient, a CIO call's lazy response part); the real Ktor type serves it. */
public interface HttpClient extends io.ktor.server.response.ApplicationResponse {
}

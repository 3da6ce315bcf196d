// Stand-in for Ktor's ApplicationResponse (renamed): the response whose headers the cookie writer sets.
package unnamed;

public interface Response {
    /** The response headers (ResponseHeaders). */
    Wrapper getSecondaryStore();
}

// Stand-in for the file class of Ktor's StatusPages plugin (renamed): its logger.
package unnamed;

public final class nz4 {
    /** The StatusPages logger. */
    public static final TraceLogger a = new TraceLogger("io.ktor.server.plugins.statuspages.StatusPages");

    private nz4() {
    }
}

// Stand-in for Ktor CIO's ConnectionOptions (the parsed Connection header); the real options are held.
package unnamed;

public final class ConnectionOptions {
    public final io.ktor.http.cio.ConnectionOptions options;

    public ConnectionOptions(io.ktor.http.cio.ConnectionOptions options) {
        this.options = options;
    }

    /** True when the header asks to close the connection. */
    public boolean getClose() {
        return options.getClose();
    }
}

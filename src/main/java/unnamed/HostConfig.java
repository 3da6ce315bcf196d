/*
 * Defaults to loopback. The port is read from the system property each time an instance is
 * created.
 */
package unnamed;

/** Where the local HTTP API listens: host and port (system property bt.apiPort, default 8080). */
public final class HostConfig {
    public String host = "127.0.0.1";
    public int port = Integer.getInteger("bt.apiPort", 8080);
}

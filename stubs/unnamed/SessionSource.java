// Stand-in for Netty's OpenSslSession (renamed): a TLS session handed to a session cache.
package unnamed;

public interface SessionSource {
}

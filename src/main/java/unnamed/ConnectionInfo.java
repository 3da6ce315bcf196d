/*
 * Gives a read-only view of a request's connection: method, scheme, local and remote endpoints,
 * content length, URI, path and query.
 */
package unnamed;

public interface ConnectionInfo {
    mo1 getMethod();
    String getScheme();
    String getHost();
    int getPort();
    String getLocalAddress();
    int getLocalPort();
    String getLocalHostName();
    String getRemoteHost();
    int getRemotePort();
    String getRemoteHostName();
    int getContentLength();
    String getUri();
    String getPath();
    String getQuery();
}

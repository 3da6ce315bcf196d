/*
 * Immutable value holding a server host, port and idle timeout in seconds. Equality, hashing and
 * the text form cover these three fields plus a reuseAddress that is fixed at false.
 */
package unnamed;

public final class HttpServerSettings {

    public final String host;

    public final int port;

    public final long connectionIdleTimeoutSeconds;

    public HttpServerSettings(String host, int port, long connectionIdleTimeoutSeconds) {
        // host must not be null: getClass throws NullPointerException here, and hashCode later
        // calls host.hashCode() without a check.
        host.getClass();
        this.host = host;
        this.port = port;
        this.connectionIdleTimeoutSeconds = connectionIdleTimeoutSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpServerSettings)) {
            return false;
        }
        HttpServerSettings httpServerSettings = (HttpServerSettings) obj;
        // Two settings are equal only when all three stored fields match; reuseAddress cannot
        // differ, so it is not compared.
        return CloseSupport.areEqual(this.host, httpServerSettings.host) && this.port == httpServerSettings.port && this.connectionIdleTimeoutSeconds == httpServerSettings.connectionIdleTimeoutSeconds;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237 and stands in for the fixed reuseAddress.
        // It shifts every hash by the same amount, so equal settings still hash equally.
        return (Long.hashCode(this.connectionIdleTimeoutSeconds) + StringFormat.hashStep(this.port, this.host.hashCode() * 31, 31)) * 31 + Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "HttpServerSettings(host=" + this.host + ", port=" + this.port + ", connectionIdleTimeoutSeconds=" + this.connectionIdleTimeoutSeconds + ", reuseAddress=false)";
    }
}

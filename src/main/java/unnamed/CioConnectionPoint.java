/*
 * Describes the endpoints of one HTTP connection using its socket addresses and Host header. When
 * either is missing, each getter falls back to a fixed default such as localhost, unknown, 80 or
 * 0.
 */
package unnamed;

import java.net.InetSocketAddress;

public final class CioConnectionPoint implements ConnectionInfo {
    public final InetSocketAddress remoteAddress;
    public final InetSocketAddress localAddress;
    public final String version;
    public final String uri;
    public final String hostHeader;
    public final mo1 method;
    public final int defaultPort;

    public CioConnectionPoint(InetSocketAddress remoteAddress, InetSocketAddress localAddress,
                              String version, String uri, String hostHeader, mo1 method) {
        this.remoteAddress = remoteAddress;
        this.localAddress = localAddress;
        this.version = version;
        this.uri = uri;
        this.hostHeader = hostHeader;
        this.method = method;

        // Falls back to a fresh protocol entry with port 0 when "http" is not registered.
        String protocolName = TextKeys.normalize("http");
        pg5 knownProtocol = (pg5) pg5.k.get(protocolName);
        // Computed once per instance from the pg5.k registry. An unregistered name yields a new
        // entry with port 0.
        this.defaultPort = (knownProtocol == null ? new pg5(protocolName, 0) : knownProtocol).j;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public String getHost() {
        // Uses the bound local address first, then the Host header, then the literal localhost.
        return localAddress != null ? Addresses.hostName(localAddress) : (hostHeader != null ? i05.P0(hostHeader, ":") : "localhost");
    }

    @Override
    public int getPort() {
        // Integer.parseInt throws NumberFormatException when the text taken from the Host header
        // is not a number.
        return localAddress != null ? localAddress.getPort() :
                (hostHeader != null ? Integer.parseInt(i05.K0(hostHeader, ":", String.valueOf(80))) : 80);
    }

    @Override
    public String getLocalAddress() {
        if (localAddress != null) {
            String hostString = localAddress.getHostString();
            return hostString == null ? "" : hostString;
        }
        return "localhost";
    }

    @Override
    public int getLocalPort() {
        // Without a local address this reports the registered default port, not the 80 that getPort()
        // falls back to.
        return localAddress != null ? localAddress.getPort() : defaultPort;
    }

    @Override
    public String getPath() {
        if (hostHeader != null) {
            // Returns the Host header up to the index i05.t0 reports, so "example.org:8080" gives
            // "example.org". With no colon the whole header is returned, and with no header the
            // local host name.
            int colon = i05.t0(hostHeader, ":", 0, 6);
            return colon == -1 ? hostHeader : hostHeader.substring(0, colon);
        }
        return getLocalHostName();
    }

    @Override
    public String getRemoteHostName() {
        // Returns the version string given to the constructor.
        return version;
    }

    @Override
    public String getRemoteHost() {
        return remoteAddress != null ? Addresses.hostName(remoteAddress) : "unknown";
    }

    @Override
    public int getRemotePort() {
        // Reports 0 when the remote address is unknown.
        return remoteAddress != null ? remoteAddress.getPort() : 0;
    }

    @Override
    public String getLocalHostName() {
        return localAddress != null ? Addresses.hostName(localAddress) : "localhost";
    }

    @Override
    public mo1 getMethod() {
        return method;
    }

    @Override
    public String getQuery() {
        // Returns the remote address's host string, "" when it has none, and "unknown" without a
        // remote address.
        if (remoteAddress != null) {
            String hostString = remoteAddress.getHostString();
            return hostString == null ? "" : hostString;
        }
        return "unknown";
    }

    @Override
    public String getScheme() {
        return "http";
    }

    @Override
    public int getContentLength() {
        // A port in the Host header wins over the bound port. Parsing can throw just as in getPort().
        return hostHeader != null ? Integer.parseInt(i05.M0(hostHeader, ":", String.valueOf(defaultPort))) : getLocalPort();
    }

    @Override
    public String toString() {
        // Addresses go through getLocalAddress and getQuery, so missing ones print as localhost or
        // unknown instead of null.
        return "CIOConnectionPoint(uri=" + uri + ", method=" + method + ", version=" + version + ", localAddress=" + getLocalAddress() + ", localPort=" + getLocalPort() + ", remoteAddress=" + getQuery() + ", remotePort=" + getRemotePort() + ")";
    }
}

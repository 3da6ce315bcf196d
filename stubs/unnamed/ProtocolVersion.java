// Stand-in for Ktor's HttpProtocolVersion; legacyVersion is HTTP/1.0, the version whose bodies may end with the connection.
package unnamed;

import io.ktor.http.HttpProtocolVersion;

public final class ProtocolVersion {
    public static final ProtocolVersion legacyVersion = new ProtocolVersion(HttpProtocolVersion.Companion.getHTTP_1_0());

    public final HttpProtocolVersion version;

    public ProtocolVersion(HttpProtocolVersion version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtocolVersion && version.equals(((ProtocolVersion) other).version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }
}

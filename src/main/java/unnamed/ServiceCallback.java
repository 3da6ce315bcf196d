/*
 * Serves two server callbacks from one class, switching on kind. owner is a Context for kind 2 and
 * a HostConfig for any other kind.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * The service's callbacks for the HTTP server, by kind: 2 opens a dashboard asset (web/<name>) of the app,
 * 3 gives the address the server listens on (host:port of the host config).
 */
public final class ServiceCallback implements Callback2, nh1 {
    public final Object owner;
    public final byte kind;

    public ServiceCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            try {
                // AssetManager.open throws IOException, so it is rethrown unchecked because invoke
                // cannot declare it.
                return ((Context) owner).getAssets().open("web/" + value);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        // Every kind other than 2 lands here, so owner must be a HostConfig or this cast fails.
        HostConfig host = (HostConfig) owner;
        return host.host + ":" + host.port;
    }

    @Override
    public Object G(Object value) {
        return invoke(value);
    }
}

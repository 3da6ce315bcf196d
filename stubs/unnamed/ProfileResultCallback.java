// Stand-in for androidx.profileinstaller's DiagnosticsCallback plus its verifier options.
package unnamed;

import java.io.Serializable;
import java.util.concurrent.CompletableFuture;

public interface ProfileResultCallback {
    ProfileResultCallback withoutDelay();

    void onResultReceived(int code, Serializable data);

    ProfileResultCallback whenDone(CompletableFuture future, CompletionListener listener);

    int getResultCode();

    void logCompressed();

    ProfileResultCallback setProbeRequested(boolean probeRequested);
}

// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback (renamed), with the compressed-profile report under the name the asset opener calls.
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public interface DiagnosticsSink extends ProfileInstaller.DiagnosticsCallback {
    /** The profile asset is stored compressed, so it cannot be opened as a file descriptor. */
    default void reportCompressed() {
        onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null);
    }
}

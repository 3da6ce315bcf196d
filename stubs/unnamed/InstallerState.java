// Stand-in for the options of androidx.profileinstaller's ProfileVerifier/installer run.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CompletableFuture;

public final class InstallerState {
    public final HashSet<String> optionsSet = new HashSet<>();
    public final ArrayList<Object[]> futures = new ArrayList<>();
    public long delayMillis = 1000L;
    public int resultCode;
    public boolean probeRequested;
    public boolean done;

    /** An option may be set once. */
    public void markOptionSet(String option) {
        if (!optionsSet.add(option)) {
            throw new IllegalStateException("Option " + option + " was already set");
        }
    }

    public void addFuture(CompletableFuture future, CompletionListener listener) {
        futures.add(new Object[] {future, listener});
    }

    /** The state may not change once the run is done. */
    public void checkState() {
        if (done) {
            throw new IllegalStateException("Installer already finished");
        }
    }
}

// Stand-in for androidx SavedStateRegistry.SavedStateProvider (renamed): gives its state to save.
package unnamed;

import android.os.Bundle;

public interface PrinterSession {
    Bundle saveState();
}

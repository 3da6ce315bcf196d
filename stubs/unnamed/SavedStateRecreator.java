// Stand-in for androidx.savedstate Recreator.SavedStateProvider (renamed): the class names to recreate after a restore.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SavedStateRecreator implements PrinterSession {
    public final Set<String> classNames = new LinkedHashSet<>();

    public SavedStateRecreator(StateHolder registry) {
        ((SavedStateController) registry.primary).providers.put("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}

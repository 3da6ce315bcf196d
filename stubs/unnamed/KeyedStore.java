// Stand-in for androidx.lifecycle's ViewModelStore (renamed): the models of a screen owner, by key.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class KeyedStore {
    /** Key to model, in insertion order. */
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

    /** Clears every model and forgets them. */
    public final void clear() {
        for (Object model : new ArrayList<>(entries.values())) {
            if (model instanceof ScreenModel) {
                ((ScreenModel) model).clear();
            }
        }
        entries.clear();
    }
}

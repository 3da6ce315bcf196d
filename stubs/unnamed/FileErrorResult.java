// Stand-in for androidx.datastore.preferences.core.MutablePreferences (renamed): preference values by key.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FileErrorResult {
    public final Map<PreferenceKey, Object> values;

    public FileErrorResult(Map<PreferenceKey, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public Object get(PreferenceKey key) {
        return values.get(key);
    }

    /** Sets key to value; a null value removes the key. */
    public void put(PreferenceKey key, Object value) {
        // This stub has no frozen check. DataStore's MutablePreferences throws when it is changed
        // after it has been frozen.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public void putString(PreferenceKey key, String value) {
        put(key, value);
    }

    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileErrorResult && values.equals(((FileErrorResult) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

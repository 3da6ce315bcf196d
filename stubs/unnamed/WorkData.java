// Stand-in for androidx.work's Data as the folder-import status text reads it (renamed): typed reads and the key-value map.
package unnamed;

import java.util.Map;

public final class WorkData {
    /** The keys and values (Data.getKeyValueMap). */
    public final Map<String, Object> values;
    private final androidx.work.Data data;

    public WorkData(androidx.work.Data data) {
        this.data = data;
        this.values = data.getKeyValueMap();
    }

    public long getLong(String key, long defaultValue) {
        return data.getLong(key, defaultValue);
    }

    /** The int under key, 0 when absent. */
    public int getInt(String key) {
        return data.getInt(key, 0);
    }
}

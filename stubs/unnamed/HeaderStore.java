// Stand-in for Ktor's StringValuesBuilder (renamed): names to value lists.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HeaderStore {
    public final Map<String, List<String>> entries = new LinkedHashMap<>();

    /** set: name now has value as its only value. */
    public void put(String name, String value) {
        List<String> values = new ArrayList<>();
        values.add(value);
        // Names match case-sensitively here, unlike Ktor's case-insensitive headers builder.
        entries.put(name, values);
    }
}

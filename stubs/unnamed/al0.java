// Stand-in for a merged class (renamed); kind 2 is kotlinx.serialization's JsonObjectBuilder.
package unnamed;

import java.util.LinkedHashMap;

public final class al0 {
    public final byte kind;
    public final LinkedHashMap<String, Object> content = new LinkedHashMap<>();

    public al0(byte kind) {
        this.kind = kind;
    }

    /** put(key, element): the earlier value under key, or null. */
    public Object g(Object element, String key) {
        return content.put(key, element);
    }

    /** build: the JSON object of the entries put so far. */
    public q02 e() {
        return new q02(content);
    }
}

// Stand-in for the Kotlin standard library's MapBuilder.EntryRef (renamed): entry index of a MutableJsonMap, read and written in place.
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MapEntryRef implements Map.Entry {
    public final MutableJsonMap map;
    public final int index;

    public MapEntryRef(MutableJsonMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return map.keys[index];
    }

    @Override
    public Object getValue() {
        return map.values[index];
    }

    @Override
    public Object setValue(Object value) {
        // Skips the read-only check; Kotlin's EntryRef throws UnsupportedOperationException here
        // once the map is built.
        Object old = map.values[index];
        map.values[index] = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(((Map.Entry) other).getKey(), getKey())
                && Objects.equals(((Map.Entry) other).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}

/*
 * A read-only map entry whose key and value never change, carrying before and after links to
 * neighbouring entries.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final EntryKey key;
    public final EntryValue value;
    /**
     * Neighbour links that the constructor leaves null and that are set by whoever chains the
     * entries.
     */
    public LinkedEntry before;
    public LinkedEntry after;

    public LinkedEntry(EntryKey key, EntryValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        // Keys compare with equals but values by identity, so two entries with equal but distinct
        // value objects are unequal.
        return other == this ? true : other instanceof LinkedEntry && this.key.equals(((LinkedEntry)other).key) && this.value == ((LinkedEntry)other).value;
    }

    @Override
    public final int hashCode() {
        // Follows the Map.Entry pattern of key hash XOR value hash, which needs both key and value
        // to be non-null.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        // Entries cannot be modified, so setValue throws on every call.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.key);
        builder.append('=');
        builder.append(this.value);
        return builder.toString();
    }
}

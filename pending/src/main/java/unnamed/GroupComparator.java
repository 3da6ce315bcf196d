package unnamed;

import java.util.Comparator;

/** Orders groups: kind 2 material groups by grams, most first; other kinds by their key. */
public final class GroupComparator implements Comparator {

    public final byte kind;

    public GroupComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 2) {
            return Double.compare(((Number) ((ImportResult) b).grams).doubleValue(), ((Number) ((ImportResult) a).grams).doubleValue());
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}

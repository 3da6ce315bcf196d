package unnamed;

import java.util.Comparator;

/**
 * The app's comparators, one per kind. Kind 25 orders material density keys longest first, so
 * the longest key that prefixes a material name wins.
 */
public final class FileNameComparator implements Comparator<Object> {

    public final byte kind;

    public FileNameComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 25:
                return Integer.compare(((String) second).length(), ((String) first).length());
            default:
                throw new IllegalStateException("comparator kind " + kind);
        }
    }
}

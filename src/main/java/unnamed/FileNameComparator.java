/*
 * A single Comparator that casts both arguments according to kind and then compares them. Callers
 * must pass elements of the matching type, or a ClassCastException follows. Kinds other than 9,
 * 20, 25, 27, 28 and 29 throw.
 */
package unnamed;

import java.util.Comparator;

/**
 * The app's comparators, one per kind. Kind 9 orders the export's files by path and kind 20 the FTPS
 * candidate paths by name; kind 27 orders spool readings by time (then id), as their query does, and
 * kinds 28 and 29 jobs oldest first, as the per-file job query does. Kind 25 orders material density keys longest first, so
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
            case 9:
                return ((java.io.File) first).getPath().compareTo(((java.io.File) second).getPath());
            case 20:
                return ((String) first).compareTo((String) second);
            case 25:
                // The arguments are swapped so longer strings sort first; keys of equal length
                // compare equal and keep their prior order under a stable sort.
                return Integer.compare(((String) second).length(), ((String) first).length());
            case 27:
                SpoolReadingEntity a = (SpoolReadingEntity) first;
                SpoolReadingEntity b = (SpoolReadingEntity) second;
                // Equal timestamps fall back to id, so two readings compare equal only when they
                // share both values.
                return a.timestamp != b.timestamp ? Long.compare(a.timestamp, b.timestamp) : Long.compare(a.id, b.id);
            case 28:
            case 29:
                return Long.compare(((PrintJob) first).startedAt, ((PrintJob) second).startedAt);
            default:
                throw new IllegalStateException("comparator kind " + kind);
        }
    }
}

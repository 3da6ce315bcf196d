/*
 * Static helpers that derive a job's model name, decode stored worker data, collect slots and
 * format an identity hash.
 */
package unnamed;

/**
 * Helpers on the app's records; modelNameOf gives the name a job's model file is matched by. Also the
 * base ResultWrapper extends (androidx.activity's ActivityResultLauncher under this merged name).
 */
public class ClassUtils {
    protected ClassUtils() {
    }

    /**
     * The job's model name: its project name normalised as 3MF file names are (lower case, letters and digits
     * only), or null when the job has no name or nothing is left of it.
     */
    public static String modelNameOf(PrintJob job) {
        String name = job.name;
        if (name == null) {
            return null;
        }
        // Only the part after the last '/' is used; with no slash lastIndexOf gives -1, so the
        // whole name is kept.
        String normalized = ThreeMfMetadataReader.normalizeModelName(name.substring(name.lastIndexOf('/') + 1));
        // An empty normalised name is reported as null, the same as no name.
        return normalized.isEmpty() ? null : normalized;
    }

    /** A worker's values from the bytes they were stored as. */
    public static Data toData(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }

    /**
     * Compose's slot walk: the slots of the groups from group up to end whose key equals key. The
     * reader holds only group sizes and no slot data (the plain renderer has no slot table), so,
     * as for an empty table, the list is empty.
     */
    public static java.util.List collectSlots(SlotReader reader, Object key, int group, int end) {
        // A fresh list on every call, so a caller may add to it.
        return new java.util.ArrayList();
    }

    /** kotlinx.coroutines' hexAddress: the identity hash of o in hex, as debug strings show it. */
    public static String identityString(Object o) {
        return kotlinx.coroutines.DebugStringsKt.getHexAddress(o);
    }
}

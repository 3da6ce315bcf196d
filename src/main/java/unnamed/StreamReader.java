/*
 * Two roles share this class. Instances are named markers that act as an Equivalence testing
 * values with equals, and the static methods forward 3MF reads to ThreeMfMetadataReader. A
 * marker's name is only what toString shows.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Merged holder: named markers the library pieces hand around (the default structural equality
 * policy, the stream hook, the send option, the primary route phase) and the 3MF reading helpers
 * the model import calls, which hand on to {@link ThreeMfMetadataReader}.
 */
public final class StreamReader implements Equivalence {
    /** Structural equality: values compare with equals. */
    public static final StreamReader DEFAULT = new StreamReader("structuralEquality");
    /**
     * Each marker is its own instance, and all of them test equivalence the same way; only the
     * name tells them apart.
     */
    public static final StreamReader hook = new StreamReader("stream");
    public static final StreamReader SEND_OPTION = new StreamReader("send");
    public static final StreamReader PRIMARY = new StreamReader("primary");

    public final String name;

    public StreamReader(String name) {
        this.name = name;
    }

    @Override
    public boolean isEquivalent(Object value, Object other) {
        // Null matches only null. Otherwise the first value's equals decides, so an asymmetric
        // equals can answer differently depending on the argument order.
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public String toString() {
        return name;
    }

    /** Reads the model, plates and metadata of a 3MF file. */
    public static ModelMetadata readThreeMfModel(File file) {
        return ThreeMfMetadataReader.readThreeMfModel(file);
    }

    /** The bytes of one archive entry (a plate thumbnail), or null when the archive lacks it. */
    public static byte[] a(File file, String path) throws IOException {
        // An IOException from reading the archive is passed on to the caller.
        return ThreeMfMetadataReader.readEntryBytes(file, path);
    }

    /** The model's folder name (slug) derived from its title. */
    public static String d(String title) {
        return ThreeMfMetadataReader.normalizeModelName(title);
    }
}

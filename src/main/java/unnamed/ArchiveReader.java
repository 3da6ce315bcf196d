/*
 * Opens the package file once as a ZipFile and serves its parts by name until close releases it.
 * openEntry strips the leading slash, tries an exact lookup, then falls back to a case-insensitive
 * scan. The caller must close the stream it gets.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the parts of a 3MF package (a ZIP) by their package path, e.g. "/3D/3dmodel.model".
 */
public final class ArchiveReader implements Closeable {
    public final ZipFile zip;

    public ArchiveReader(File file) throws IOException {
        this.zip = new ZipFile(file);
    }

    /**
     * An InputStream over the part, or null when the package has no such part. The leading '/' is
     * optional and the name is matched ignoring case when no exact entry exists.
     */
    public Object openEntry(String path) throws IOException {
        String name = path.startsWith("/") ? path.substring(1) : path;
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            // This is a linear scan in which the first name that is equal ignoring case wins. For
            // example, "/3d/3DModel.model" finds "3D/3dmodel.model".
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry candidate = entries.nextElement();
                if (candidate.getName().equalsIgnoreCase(name)) {
                    entry = candidate;
                    break;
                }
            }
        }
        // A directory entry counts as absent, so both a missing part and a folder give null.
        return entry == null || entry.isDirectory() ? null : zip.getInputStream(entry);
    }

    @Override
    public void close() throws IOException {
        zip.close();
    }
}

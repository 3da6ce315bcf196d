/*
 * Acts as a FileFilter for clearing old export databases. A file passes when it is a regular file,
 * its name starts with export- and contains .db, and it was last modified more than an hour before
 * the now given at construction. The class also wraps the coroutine-scope activity check.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Picks leftover database exports ("export-*.db" and their journals) in the export folder that
 * are more than an hour older than now, so a running export is never removed.
 */
public final class FileAgeFilter implements FileFilter {
    /**
     * One hour, 3,600,000 ms.
     */
    public static final long MAX_AGE_MS = 60L * 60L * 1000L;

    public final long now;

    public FileAgeFilter(long now) {
        this.now = now;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        // With now at 10,000,000 the cutoff is 6,400,000, so a file changed at 6,000,000 passes
        // and one at 7,000,000 does not. contains(".db") also matches journal names such as
        // export-1.db-wal.
        return file.isFile() && name.startsWith("export-") && name.contains(".db")
                && file.lastModified() < this.now - MAX_AGE_MS;
    }

    /** Whether the coroutine scope is still active (kotlinx.coroutines isActive). */
    public static boolean isActive(Object scope) {
        // scope must be a CoroutineScope, or the cast fails.
        return CoroutineScopeKt.isActive((CoroutineScope) scope);
    }
}

/*
 * Reads and stores a printer's certificate fingerprint in its printers row through the shared
 * database's perform, with one query or one update per call.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * The pinned TLS certificates of the printers (trust on first use): the SHA-256 of a printer's certificate is
 * kept in printers.cert_sha256 once the first connection succeeded.
 */
public final class Timer {
    public final RoomDatabase database;

    public Timer(RoomDatabase database) {
        this.database = database;
    }

    /** The pinned fingerprint of the printer, or null when none is pinned yet. */
    public String pinned(long printerId) {
        return (String) database.perform(true, false, conn -> {
            try (Cursor c = ((DatabaseConnection) conn).database.rawQuery(
                    "SELECT cert_sha256 FROM printers WHERE id = ?", new String[] {String.valueOf(printerId)})) {
                // A missing row and a NULL column both give null, so an unknown printer id looks
                // the same as a printer with no pin yet; the cursor closes with the try block.
                return c.moveToFirst() && !c.isNull(0) ? c.getString(0) : null;
            }
        });
    }

    /** Pins the fingerprint for the printer. */
    public void pin(long printerId, String sha256) {
        ContentValues values = new ContentValues();
        values.put("cert_sha256", sha256);
        // The update replaces any earlier pin; an id with no printers row changes nothing and
        // raises no error.
        database.perform(false, true, conn -> ((DatabaseConnection) conn).database.update("printers", values, "id = ?",
                new String[] {String.valueOf(printerId)}));
    }
}

/*
 * Upserts one raw_files row per printer and path for an archive segment. write looks the row up,
 * adds the new event count to the count already kept in its extra_json, and then either updates
 * the found row or inserts a new one. readEvents pulls the stored count back out of that JSON
 * text.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Records a raw archive segment in raw_files: the row of the file (by printer and path) gets its size, its
 * time range and its event count; the first record of a file inserts the row.
 */
public final class SegmentInsert {
    public final TelemetryDao dao;
    public final long printerId;
    public final String fileName;
    public final String path;
    public final long length;
    public final long eventCount;

    public SegmentInsert(TelemetryDao dao, long printerId, String fileName, String path, long length, long eventCount) {
        this.dao = dao;
        this.printerId = printerId;
        this.fileName = fileName;
        this.path = path;
        this.length = length;
        this.eventCount = eventCount;
    }

    /** Writes the row on the given database; returns the row id. */
    public long write(SQLiteDatabase db, long now) {
        // Starts from this segment's count, and the stored count is added below, so repeated
        // writes accumulate: a stored 12 plus a new 5 gives 17.
        long events = eventCount;
        // -1 stands for "no row found" and later chooses insert over update.
        long id = -1L;
        try (Cursor c = db.rawQuery("SELECT id, extra_json FROM raw_files WHERE printer_id = ? AND path = ?",
                new String[] {String.valueOf(printerId), path})) {
            if (c.moveToFirst()) {
                id = c.getLong(0);
                events += readEvents(c.isNull(1) ? null : c.getString(1));
            }
        }
        ContentValues values = new ContentValues();
        values.put("size", length);
        values.put("to_ts", now);
        // Backslashes are escaped before quotes, so a backslash added for a quote is not doubled
        // again. The JSON is rebuilt whole on every write.
        values.put("extra_json", "{\"file\":\"" + fileName.replace("\\", "\\\\").replace("\"", "\\\"")
                + "\",\"events\":" + events + "}");
        if (id >= 0) {
            db.update("raw_files", values, "id = ?", new String[] {String.valueOf(id)});
            return id;
        }
        // Only an insert sets printer_id, path and from_ts, so from_ts keeps the time of the first
        // record while to_ts moves with every write.
        values.put("printer_id", printerId);
        values.put("path", path);
        values.put("from_ts", now);
        return db.insertOrThrow("raw_files", null, values);
    }

    private static long readEvents(String extraJson) {
        if (extraJson == null) {
            return 0L;
        }
        // Finds the first "events": key and reads the run of digits right after it; 9 is the
        // length of that key. No JSON, no key or no digits all count as 0.
        int at = extraJson.indexOf("\"events\":");
        if (at < 0) {
            return 0L;
        }
        int start = at + 9;
        int end = start;
        while (end < extraJson.length() && Character.isDigit(extraJson.charAt(end))) {
            end++;
        }
        return end > start ? Long.parseLong(extraJson.substring(start, end)) : 0L;
    }
}

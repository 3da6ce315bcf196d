/*
 * Turns a job's per-slot samples into spool_usage rows on the transaction's database. It returns
 * the same uses as UsageEntry values, in sample order.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The filament a finished job used, run in a transaction: per slot session, the drop of the remaining percent
 * between start and end times the spool's total grams; each use is stored in spool_usage (source "ams_pct"), with
 * its length from the material's grams per meter at the default diameter (the records' density table).
 * Sessions without both levels or without a known total give no entry.
 */
public final class UsageCalculation implements Callback2 {
    public final List samples;
    public final List jobs;
    public final Object extra;
    public final SpoolRecordStore records;
    public final long jobId;
    public final long timestamp;

    public UsageCalculation(List samples, List jobs, Object extra, SpoolRecordStore records, long jobId, long timestamp) {
        this.samples = samples;
        this.jobs = jobs;
        this.extra = extra;
        this.records = records;
        this.jobId = jobId;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke(Object arg) {
        SQLiteDatabase db = SpoolUpdate.sqlite(arg);
        ArrayList<UsageEntry> entries = new ArrayList<>();
        for (Object item : samples) {
            UsageSample s = (UsageSample) item;
            // Besides missing values, a sample whose level rose is skipped; an unchanged level
            // still stores a 0 g row.
            if (s.startPct == null || s.endPct == null || s.totalGrams == null || s.startPct < s.endPct) {
                continue;
            }
            // A start of 80, an end of 65 and a total of 1000 g give (80 - 65) / 100 × 1000 = 150
            // g.
            double grams = (s.startPct - s.endPct) / 100.0 * s.totalGrams;
            ContentValues v = new ContentValues();
            v.put("job_id", jobId);
            v.put("spool_id", s.spoolId);
            v.put("slot_id", s.slotId);
            v.put("ts", timestamp);
            v.put("grams", grams);
            // The grams are divided by what calculateMass gives for the material, so 150 g at 3 g
            // per meter is 50 m.
            v.put("meters", grams / records.settings.calculateMass(s.material, null));
            v.put("source", "ams_pct");
            // insertOrThrow raises on a failed insert, so the loop stops with the earlier rows
            // already written in the transaction, and no UsageResult is returned.
            db.insertOrThrow("spool_usage", null, v);
            entries.add(new UsageEntry(new UsageEntry.Slot(s.slotKey), s.spoolId, "ams_pct", grams));
        }
        return new UsageResult(entries);
    }
}

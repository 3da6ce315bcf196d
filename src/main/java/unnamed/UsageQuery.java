/*
 * Reads every usage row joined to its job in one statement and folds the rows into per-key grams,
 * meters, job counts and open-job counts. It then returns them as UsageRows. Keys come from keyOf
 * according to the grouping, and "unknown" collects the rows that lack the needed id or material.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Filament used by jobs started between from and to, grouped by printer, model, material or
 * spool. Runs on the SpoolRepository's connection; spoolLookup gives a spool's record by id for
 * the material grouping. Rows come out by grams, most first.
 */
public final class UsageQuery implements Callback2 {

    public final long from, to;
    public final Function1 spoolLookup;
    public final Grouping by;

    public UsageQuery(long from, long to, Function1 spoolLookup, Grouping by) {
        this.from = from;
        this.to = to;
        this.spoolLookup = spoolLookup;
        this.by = by;
    }

    @Override
    public Object invoke(Object arg) {
        DatabaseConnection connection = ((SpoolRepository) arg).connection;
        // BETWEEN includes both ends, and the window applies to started_at, so a job that ends
        // after to still counts.
        QueryStatement s = connection.prepare("SELECT u.spool_id, u.grams, u.meters, j.id, j.printer_id, j.model_file_id, j.ended_at "
                + "FROM spool_usage u JOIN jobs j ON j.id = u.job_id WHERE j.started_at BETWEEN ? AND ?");
        // Each array holds grams at index 0 and meters at index 1, keyed in the order the keys are
        // first seen.
        Map<String, double[]> sums = new LinkedHashMap<>();
        Map<String, Set<Long>> jobs = new LinkedHashMap<>();
        Map<String, Set<Long>> pending = new LinkedHashMap<>();
        try {
            s.bindLong(1, from);
            s.bindLong(2, to);
            while (s.step()) {
                Long spoolId = s.isNull(0) ? null : s.getLong(0);
                String key = keyOf(spoolId, s.getLong(4), s.isNull(5) ? null : s.getLong(5));
                double[] sum = sums.computeIfAbsent(key, k -> new double[2]);
                // A NULL grams or meters value adds 0, but the row still counts its job.
                sum[0] += s.isNull(1) ? 0.0 : s.getDouble(1);
                sum[1] += s.isNull(2) ? 0.0 : s.getDouble(2);
                long jobId = s.getLong(3);
                // The sets count distinct jobs, so a job that used two spools in one group counts
                // once.
                jobs.computeIfAbsent(key, k -> new HashSet<>()).add(jobId);
                // The open set is created for every key, even one with no open jobs, so the lookup
                // when rows are built never returns null.
                Set<Long> open = pending.computeIfAbsent(key, k -> new HashSet<>());
                // A NULL ended_at marks the job as not yet ended.
                if (s.isNull(6)) {
                    open.add(jobId);
                }
            }
        } finally {
            s.close();
        }
        List<UsageRow> rows = new ArrayList<>();
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            String key = e.getKey();
            rows.add(new UsageRow(key, e.getValue()[0], e.getValue()[1], jobs.get(key).size(), pending.get(key).size()));
        }
        // Comparing b to a sorts descending; List.sort is stable, so equal grams keep the order
        // their keys were first seen.
        rows.sort((a, b) -> Double.compare(b.grams, a.grams));
        return rows;
    }

    private String keyOf(Long spoolId, long printerId, Long modelFileId) {
        switch (by) {
            case PRINTER:
                return String.valueOf(printerId);
            case MODEL:
                return modelFileId != null ? String.valueOf(modelFileId) : "unknown";
            case SPOOL:
                return spoolId != null ? String.valueOf(spoolId) : "unknown";
            default: {
                // Any grouping not matched above looks up the spool on every row, without caching;
                // a missing spool or material falls into "unknown".
                PrintRecord spool = spoolId != null ? (PrintRecord) spoolLookup.invoke(spoolId) : null;
                return spool != null && spool.material != null ? spool.material : "unknown";
            }
        }
    }
}

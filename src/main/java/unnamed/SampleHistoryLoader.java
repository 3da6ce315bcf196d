/*
 * For each requested printer id, loads telemetry samples between startTs and endTs, optionally
 * limited to one job, and returns one SampleSeries per id in the input order. A first query
 * fetches the row count and the minimum and maximum timestamps. A count of zero gives an empty
 * series, up to maxPoints rows are returned raw, and larger counts are reduced to one row per time
 * bucket. Rows are built by TelemetryColumns.buildRow from the columns list, with a flag marking
 * downsampled rows. Each cursor is closed on both the normal and the failing path.
 */
package unnamed;

import android.database.Cursor;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

// loads historical sample series for one or more printers within a time range
public final class SampleHistoryLoader implements ValueProvider {

    public final List printerIds;
    public final DatabaseHolder app;
    public final long startTs;
    public final long endTs;
    public final Long jobId;
    public final List columns;
    public final int maxPoints;

    public SampleHistoryLoader(List printerIds, DatabaseHolder context,
            long startTs, long endTs, Long jobId, List columns, int maxPoints) {

        this.printerIds = printerIds;
        this.app = context;
        this.startTs = startTs;
        this.endTs = endTs;
        this.jobId = jobId;
        this.columns = columns;
        this.maxPoints = maxPoints;
    }

    @Override
    public final Object get() {

        Iterable ids = this.printerIds;

        // Map each printer ID to a SampleSeries
        ArrayList results = new ArrayList(
                CollectionUtils.collectionSizeOrDefault(ids, 10));

        for (Object idObj : ids) {
            long printerId = ((Number) idObj).longValue();

            List columnSpecs = TelemetryColumns.COLUMNS;
            AppDatabase database = app.database;
            database.getClass();

            List specs = this.columns;
            specs.getClass();

            // SQL BETWEEN includes both ends, so samples exactly at startTs and endTs are
            // included.
            StringBuilder whereSb = new StringBuilder("printer_id = ? AND ts BETWEEN ? AND ?");

            // Bind values follow placeholder order: printerId, startTs, endTs, then jobId when it
            // is set.
            ArrayList where = Lists.arrayListOf(new Object[]{printerId, startTs, this.endTs});


            Long jobId = this.jobId;
            if (jobId != null) {
                whereSb.append(" AND job_id = ?");
                where.add(jobId);
            }

            String where2 = whereSb.toString();

            String countSql = "SELECT COUNT(*), MIN(ts), MAX(ts) FROM samples WHERE " + where2;

            StateHolder countHolder = new StateHolder(countSql, where.toArray(new Object[0]), (byte) 28);
            Object cursor1 = Scheduler.query(database, countHolder);
            Cursor c1 = (Cursor) cursor1;
            long totalCount;
            long fromTs;
            long toTs;

            try {
                c1.moveToFirst();
                totalCount = c1.getLong(0);

                // MIN and MAX are NULL when no row matches, so 0 is used instead. A zero count
                // then leads to the empty-series branch anyway.
                if (c1.isNull(1)) {
                    fromTs = 0L;
                } else {
                    fromTs = c1.getLong(1);
                }

                if (c1.isNull(2)) {
                    toTs = 0L;
                } else {
                    toTs = c1.getLong(2);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On failure, the cursor and the exception are handed to closeFinally before
                    // the exception propagates.
                    Closeables.closeFinally(c1, e);
                }

            }


            // On the normal path the cursor is closed here, after the try block.
            c1.close();

            // no samples: empty series
            if (totalCount == 0L) {
                // An empty series has a count of 0, no bucket size and an empty row list.
                SampleSeries emptySeries = new SampleSeries(printerId, 0L, (Long) null, EmptyListHolder.INSTANCE);
                results.add(emptySeries);
            } else {
                long totalBookmark = totalCount;
                long maxPoints = (long) this.maxPoints;

                // A count up to maxPoints returns every row. For example, 500 rows with maxPoints
                // 1000 are all returned raw.
                if (totalBookmark <= maxPoints) {
                    // Raw rows path
                    List preCols = Lists.listOf("ts");

                    ArrayList specCols = new ArrayList(CollectionUtils.collectionSizeOrDefault(specs, 10));
                    for (Object specObj : specs) {
                        specCols.add(((ColumnSpec) specObj).column);
                    }

                    List allCols = CollectionSorter.plus(preCols, specCols);
                    String colList = CollectionSorter.joinToString(allCols, null, null, null, null, 63);

                    // Ordering by ts and then id gives samples that share a timestamp a fixed
                    // order.
                    String rawSql = "SELECT " + colList + " FROM samples WHERE " + where2 + " ORDER BY ts, id";

                    StateHolder rawHolder = new StateHolder(rawSql, where.toArray(new Object[0]), (byte) 28);
                    Object cursor2 = Scheduler.query(database, rawHolder);
                    Cursor c2 = (Cursor) cursor2;
                    ListBuilder rawRows;
                    try {
                        ListBuilder rawList = new ListBuilder();
                        while (c2.moveToNext()) {
                            // false marks these rows as raw samples.
                            rawList.add(TelemetryColumns.buildRow(c2, this.columns, false));
                        }
                        rawRows = rawList;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(c2, e);
                        }

                    }

                    c2.close();

                    SampleSeries series = new SampleSeries(printerId, totalBookmark, (Long) null, rawRows);
                    results.add(series);
                } else {
                    // Downsampled path: one row per time bucket
                    long bucketSize = Math.max(1L, (toTs - fromTs) / maxPoints + 1L);

                    List allSpecs = this.columns;

                    ArrayList maxSpecs = new ArrayList();
                    for (Object specObj : allSpecs) {
                        // Only columns whose agg is not LAST go into the bucket subquery's column
                        // list. All columns go through the second formatter for the outer select.
                        if (((ColumnSpec) specObj).agg != Agg.LAST) {
                            maxSpecs.add(specObj);
                        }
                    }
                    String maxColsList = CollectionSorter.joinToString(maxSpecs, "", null, null, new ColumnFormatter((byte) 12), 30);
                    String allSpecsList = CollectionSorter.joinToString(this.columns, "", null, null, new ColumnFormatter((byte) 13), 30);

                    String withJobId = this.jobId != null ? " AND x.job_id = ?" : "";

                    // Rows are grouped by bucket key. The join then takes the sample with the
                    // largest id at each bucket's last timestamp for this printer (and job, when
                    // set), which yields one row per bucket.
                    String downsampledSql = Sql.trimIndent("\n            WITH b AS (\n                SELECT (ts - ?) / ? AS k, MAX(ts) AS last_ts, COUNT(*) AS n" + maxColsList + "\n                FROM samples WHERE " + where2 + " GROUP BY k\n            )\n            SELECT s.ts, b.n" + allSpecsList + " FROM b\n            JOIN samples s ON s.id = (SELECT MAX(id) FROM samples x WHERE x.printer_id = ? AND x.ts = b.last_ts" + withJobId + ")\n            ORDER BY s.ts\n        ");


                    // For WHERE placeholders: [fromTs, bucketSize] then the where params
                    List wherePrefix = Lists.listOfItems(fromTs, bucketSize);

                    // Then printerId and, if present, jobId for the join
                    List wherePrefix2 = CharUtils.filterNotNull(new Object[]{printerId, this.jobId});

                    // Bind values must follow the placeholders: fromTs and bucketSize, then the
                    // where values, then printerId and jobId for the join subquery. filterNotNull
                    // drops a null jobId, matching the omitted job clause.
                    ArrayList downsampledParams =
                            CollectionSorter.plus(
                                    CollectionSorter.plus(wherePrefix, where), wherePrefix2);


                    StateHolder downsampledHolder = new StateHolder(downsampledSql, downsampledParams.toArray(new Object[0]), (byte) 28);
                    Object cursor3 = Scheduler.query(database, downsampledHolder);
                    Cursor c3 = (Cursor) cursor3;

                    ListBuilder downsampledRows;

                    try {
                        ListBuilder downsampledList = new ListBuilder();
                        while (c3.moveToNext()) {
                            // true marks these rows as downsampled buckets.
                            downsampledList.add(TelemetryColumns.buildRow(c3, this.columns, true));
                        }
                        downsampledRows = downsampledList;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(c3, e);
                        }
                    }
                    c3.close();

                    // The downsampled series records its bucket size, whereas the raw series
                    // passes null.
                    SampleSeries series = new SampleSeries(printerId, totalBookmark, (Long) bucketSize, downsampledRows);
                    results.add(series);
                }
            }
        }

        return results;
    }
}

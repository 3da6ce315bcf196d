/*
 * Deferred task whose get() runs one of two jobs chosen by kind, using first and second as
 * job-specific objects and from and to as a range. Kind 0 stores the range as an inactive
 * selection on a SelectionHost and notifies the current listener callback. Any other kind runs a
 * usage query over the range through the database transactor and returns the rows, with the range
 * and grouping, as a JSON object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class StatsQueryTask implements ValueProvider {
    public final byte kind;
    public final Object first;
    public final long from;
    public final long to;
    public final Object second;

    public StatsQueryTask(Object first, long from, long to, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.from = from;
        this.to = to;
        this.second = second;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch(kind) {
            case (byte)0:
                SelectionHost host = (SelectionHost)first;
                ListenerHolder holder = (ListenerHolder)second;
                // The selection is fully set before the callback runs, so the callback sees the
                // new inactive range; a missing callback is allowed and skips notification.
                host.selection().active = false;
                host.selection().start = this.from;
                host.selection().end = this.to;
                Callback2 callback = holder.callbackState.current();
                if (callback != null) {
                    callback.invoke(host.selection());
                }

                return Unit.INSTANCE;
            default:
                DatabaseHolder db = (DatabaseHolder)first;
                Grouping by = (Grouping)second;
                SpoolRecordStore store = db.store;
                PlateRoutes mapFn = new PlateRoutes(db, (byte) 3);
                store.getClass();
                // The query runs inside store.transactor.execute with PlateRoutes as the mapping
                // function and the grouping, and its result is treated as a list of UsageRow.
                List<UsageRow> rows = (List<UsageRow>) store.transactor.execute(new UsageQuery(this.from, this.to, mapFn, by));

                // CollectionUtils.sizeOrDefault(rows, 10) supplies the initial capacity of the
                // output list.
                ArrayList rowsJson = new ArrayList<Object>(CollectionUtils.sizeOrDefault(rows, 10));
                Iterator row = rows.iterator();
                while (row.hasNext()) {
                    UsageRow item = (UsageRow)row.next();
                    // Each row becomes a JSON object of key, rounded grams, rounded meters, jobs
                    // and pendingJobs, in the same order as the query result.
                    rowsJson.add(
                        Utf8Codec.jsonObjectOf((JsonField[])(new JsonField[]{new JsonField("key", item.key), new JsonField(
                            "grams",
                            Utf8Codec.roundToTenth(item.grams)
                        ), new JsonField("meters", Utf8Codec.roundToHundredth(item.meters)), new JsonField("jobs", item.jobs),
                            new JsonField("pendingJobs", item.pendingJobs)})));
                }

                // The grouping's name is lowercased with Locale.ROOT, so a constant named DAY
                // would appear as "day".
                return Utf8Codec.jsonObjectOf((JsonField[])(new JsonField[]{new JsonField("from", this.from), new JsonField("to", this.to),
                    new JsonField("by", by.name().toLowerCase(Locale.ROOT)), new JsonField("rows", rowsJson)}));
        }
    }
}

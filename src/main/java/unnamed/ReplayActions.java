/*
 * Turns the chosen day into a millisecond window and queues one background replay for it.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.time.ZoneId;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import at.elsavo.bambutelemetry.service.ReplayWorker;

/**
 * The replay start button (kind 3): enqueues ReplayWorker as unique work "replay-&lt;printer id&gt;"
 * for the chosen day, from its first to its last millisecond in the device's zone. A replay
 * already queued or running for the printer is kept.
 */
public final class ReplayActions implements ValueProvider {
    public final Context context;
    public final PrinterEntity printer;
    public final State selectedDay;
    public final byte kind;

    public ReplayActions(Context context, PrinterEntity printer, State selectedDay, byte kind) {
        this.context = context;
        this.printer = printer;
        this.selectedDay = selectedDay;
        this.kind = kind;
    }

    @Override
    public Object get() {
        String day = (String) selectedDay.getValue();
        if (printer == null || day == null) {
            return kotlin.Unit.INSTANCE;
        }
        ZoneId zone = ZoneId.systemDefault();
        LocalDate date = LocalDate.parse(day);
        long from = date.atStartOfDay(zone).toInstant().toEpochMilli();
        // to is the next local midnight minus 1 ms, so a day with a clock change spans 23 or 25
        // hours. ReplayEngine picks archive files by UTC day, so it reads every file the window
        // touches.
        long to = date.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1;
        Data input = new Data.Builder()
                .putLong("printerId", printer.id)
                .putLong("from", from)
                .putLong("to", to)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReplayWorker.class).setInputData(input).build();
        // KEEP with one name per printer means a click while a replay is queued or running is
        // dropped, even when another day was chosen.
        WorkManager.getInstance(context).enqueueUniqueWork("replay-" + printer.id, ExistingWorkPolicy.KEEP, request);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A coroutine block that serves only kind 4; any other kind throws when invoked. For kind 4, first
 * must be the Intent, second the Context and third the broadcast's PendingResult. It reschedules
 * the jobs first. It then starts the capture service only when the printer repository reports at
 * least one enabled setting. The pending result is always finished, even when a step throws.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function2;

/**
 * A launched block picked by kind. Kind 4 is the boot task of BootReceiver: after a boot or an app update it
 * schedules the app's periodic work again and starts the capture when a printer is enabled with its access code,
 * then finishes the broadcast's pending result.
 */
public final class FlowTask implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FlowTask(Object first, Object second, Object third, Object completion, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public FlowTask(Object first, Object second, Object completion, byte kind) {
        // The four-argument form leaves third null, so a kind 4 task built this way has no pending
        // result to finish.
        this(first, second, null, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (kind != 4) {
            throw new UnsupportedOperationException("FlowTask kind " + kind + " is not served");
        }
        Intent intent = (Intent) first;
        Context context = (Context) second;
        BroadcastReceiver.PendingResult pending = (BroadcastReceiver.PendingResult) third;
        try {
            StartupScheduler.scheduleJobs(context);
            PrinterRepository printers = (PrinterRepository) ServiceLocator.get().printerRepository.getValue();
            if (!printers.enabledSettings().isEmpty()) {
                Checks.log("I", "BootReceiver", "Erfassung nach " + intent.getAction() + " gestartet");
                ServiceStarter.start(context);
            }
        } catch (RuntimeException e) {
            // Only runtime exceptions are caught here and logged with their class name; the
            // finally block still finishes the broadcast.
            Checks.log("W", "BootReceiver", "Start nach Boot fehlgeschlagen: " + e.getClass().getSimpleName());
        } finally {
            if (pending != null) {
                pending.finish();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

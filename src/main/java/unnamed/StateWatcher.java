/*
 * Drives the capture in a fixed cycle. Each round reads the printers, reconciles the recorders
 * through the machine, ticks them and flushes the store, then sleeps five seconds. The enabled and
 * total counts are remembered between rounds, so the log line appears only when one of them
 * changes.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The capture's reconcile loop (kind 0), launched in the service scope: every five seconds it takes the enabled
 * printers, brings the recorders in line with them, runs the recorders' housekeeping and writes the buffered
 * telemetry. It blocks an IO thread and ends when its coroutine is cancelled.
 */
public final class StateWatcher implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final StateMachine machine;
    public final byte kind;
    /**
     * Both counts start at -1, so the first round always logs, even with no printers at all.
     */
    private int lastActive = -1;
    private int lastTotal = -1;

    public StateWatcher(StateMachine machine, Continuation<?> completion, byte kind) {
        this.machine = machine;
        this.kind = kind;
    }

    private void round() {
        PrinterRepository printers = (PrinterRepository) ServiceLocator.get().printerRepository.getValue();
        List<PrinterEntity> all = printers.all();
        List<TelemetrySettings> enabled = printers.enabledSettings();
        machine.sync(enabled);
        // Example: "2 von 3" logs once; later rounds with the same counts stay quiet, and enabling
        // the third printer changes 2 to 3 and logs again.
        if (enabled.size() != lastActive || all.size() != lastTotal) {
            lastActive = enabled.size();
            lastTotal = all.size();
            Checks.log("I", "TelemetryService", "Drucker aktiv: " + lastActive + " von " + lastTotal);
        }
        machine.tick();
        // A failed write is only logged, and the loop goes on to the next sleep.
        try {
            machine.flush();
        } catch (RuntimeException e) {
            machine.log.G("Schreiben in die DB fehlgeschlagen: " + e.getClass().getSimpleName());
        }
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // runInterruptible turns cancellation of the coroutine into an interrupt of this thread.
        // That ends Thread.sleep, or an interruptible call inside a round, with
        // InterruptedException.
        return kotlinx.coroutines.InterruptibleKt.runInterruptible(kotlinx.coroutines.Dispatchers.getIO(), () -> {
            try {
                while (true) {
                    round();
                    Thread.sleep(5000L);
                }
            } catch (InterruptedException e) {
                // The interrupt flag is set again, because catching the exception cleared it; the
                // loop then ends with Unit.
                Thread.currentThread().interrupt();
                return kotlin.Unit.INSTANCE;
            }
        }, continuation);
    }
}

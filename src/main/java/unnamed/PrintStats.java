/*
 * Accumulates counters one job at a time through add. The last* fields simply take the values of
 * the latest call, so the order of add calls decides them. printerIds keeps each printer once, in
 * first-seen order.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * A model's print statistics, summed over its jobs in start order: all prints, the ended ones
 * (attempts), the finished ones, the last print and the printers used, and the filament grams.
 */
public final class PrintStats {
    public int prints;
    public int attempts;
    public int finished;
    public Long lastPrintAt;
    public Long lastPrinterId;
    public String lastResult;
    public final LinkedHashSet<Long> printerIds = new LinkedHashSet<>();
    public Double grams;

    /** Counts one job; jobs come in start order, so the last one added is the latest print. */
    public void add(long printerId, long startedAt, String result, Long endedAt) {
        prints++;
        // A job counts as an attempt only with both a result and an end time: result "failed" with
        // endedAt null adds to prints only.
        if (result != null && endedAt != null) {
            attempts++;
            if ("finished".equals(result)) {
                finished++;
            }
        }
        printerIds.add(printerId);
        lastPrintAt = startedAt;
        lastPrinterId = printerId;
        lastResult = result;
    }
}

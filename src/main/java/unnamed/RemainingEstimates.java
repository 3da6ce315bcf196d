/*
 * Turns one spool reading and a list of usages into a RemainingEstimate by subtracting what the
 * usages that ended after the reading consumed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Remaining filament from a spool reading: the reading's grams minus what jobs used after it.
 * Readings order by time, then id.
 */
public final class RemainingEstimates {

    public static final ReadingComparator READING_ORDER = new ReadingComparator();

    private RemainingEstimates() {
    }

    /** The usages that ended after ts (usages without an end are left out). */
    public static List usagesSince(List usages, long ts) {
        ArrayList later = new ArrayList();
        for (Object o : usages) {
            SlotRef usage = (SlotRef) o;
            // The comparison is strictly after, so a usage ending exactly at the reading's time is
            // not subtracted.
            if (usage.endedAt != null && usage.endedAt > ts) {
                later.add(usage);
            }
        }
        return later;
    }

    /**
     * The reading's grams when no usage came after it (source and basis the reading's source);
     * otherwise those grams minus the later usage, not below 0, "calculated" at the last usage's
     * end, marked incomplete when a later usage has no consumption recorded.
     */
    public static RemainingEstimate fromReading(List usages, SpoolReadingEntity reading) {
        double grams = reading.grams != null ? reading.grams : 0.0D;
        List later = usagesSince(usages, reading.timestamp);
        if (later.isEmpty()) {
            return new RemainingEstimate(grams, reading.source, reading.timestamp, reading.source, false);
        }
        double used = 0.0D;
        long lastEnd = reading.timestamp;
        boolean incomplete = false;
        for (Object o : later) {
            SlotRef usage = (SlotRef) o;
            if (usage.consumed != null) {
                used += usage.consumed;
            } else {
                incomplete = true;
            }
            // endedAt is never null here, since usagesSince dropped the usages without an end.
            lastEnd = Math.max(lastEnd, usage.endedAt);
        }
        // For example, 800 g read at time 1000, with usages ending at 1500 (120 g) and at 2000 (no
        // figure), gives 680 g at 2000, marked incomplete. A null reading counts as 0 g, so any
        // later use clamps the result to 0.
        return new RemainingEstimate(Math.max(0.0D, grams - used), "calculated", lastEnd, reading.source, incomplete);
    }
}

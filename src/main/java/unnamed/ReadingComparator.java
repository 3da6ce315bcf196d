/*
 * A total order for spool readings: two readings both at time 5 are ordered by id, so id 3
 * precedes id 7.
 */
package unnamed;

import java.util.Comparator;

/** Orders spool readings by time, then id. */
public final class ReadingComparator implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        SpoolReadingEntity x = (SpoolReadingEntity) a, y = (SpoolReadingEntity) b;
        int byTime = Long.compare(x.timestamp, y.timestamp);
        return byTime != 0 ? byTime : Long.compare(x.id, y.id);
    }
}

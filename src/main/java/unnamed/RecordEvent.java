/*
 * A Runnable that looks up the spool and writes one reading for it inside one transaction of the
 * store's transactor.
 */
package unnamed;

/**
 * A spool level update queued by the usage tracker: stores the remaining percent the AMS reads from the spool's
 * tag at a time as an "rfid" reading, in grams of the spool's nominal weight when that is known.
 */
public final class RecordEvent implements Runnable {
    public final Long recordId;
    public final SpoolRecordStore store;
    public final long timestamp;
    public final Integer remainPct;

    public RecordEvent(Long recordId, SpoolRecordStore store, long timestamp, Integer remainPct) {
        this.recordId = recordId;
        this.store = store;
        this.timestamp = timestamp;
        this.remainPct = remainPct;
    }

    @Override
    public void run() {
        store.transactor.runInTransaction((kotlin.jvm.functions.Function1) obj -> {
            SpoolRepository repository = (SpoolRepository) obj;
            PrintRecord spool = repository.findSpool(recordId);
            // For example, a nominal weight of 1000 g and 37 percent give 370.0 g. A missing
            // spool, weight or percent leaves grams null, but the reading is still inserted with
            // the percent.
            Double grams = spool != null && spool.nominalWeight != null && remainPct != null
                    ? spool.nominalWeight * remainPct / 100.0 : null;
            repository.insertReading(new SpoolReadingEntity(recordId, timestamp, grams, remainPct, "rfid", null, 0));
            return null;
        });
    }
}

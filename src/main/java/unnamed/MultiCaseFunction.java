/*
 * Serves several small functions through one class, chosen by kind. get answers only for kind 18
 * and invoke only for kinds 14 and 13; any other kind throws IllegalStateException. The type owner
 * must have depends on the kind.
 */
package unnamed;

/**
 * Small functions by kind: 18 is the service's clock (the current time in milliseconds), 14 reads the usage rows
 * of a job from the spool records (run in a transaction), 13 the inventory rows of the spool store.
 */
public final class MultiCaseFunction implements ValueProvider, Callback2 {
    public final Object owner;
    public final byte kind;

    public MultiCaseFunction(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 18) {
            return System.currentTimeMillis();
        }
        throw new IllegalStateException("MultiCaseFunction kind " + kind + " is no provider");
    }

    /** The same as get. */
    public Object provide() {
        return get();
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 14) {
            // Here owner must be a PrintJob; its id is the key the repository is queried by.
            return ((SpoolRepository) value).queryByKey(((PrintJob) owner).id);
        }
        if (kind == 13) {
            // Here owner must be a SpoolRecordStore; an owner of another type fails with
            // ClassCastException.
            return InventoryRows.collect((SpoolRepository) value, (SpoolRecordStore) owner);
        }
        throw new IllegalStateException("MultiCaseFunction kind " + kind + " is no function");
    }
}

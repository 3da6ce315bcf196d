package unnamed;

/**
 * Supplies a single value on demand; each get may return a different object.
 */
public interface ValueProvider extends SuspendTarget, Supplier {
    /** The value. */
    Object get();

    /** The same as get, under the name some callers and implementors use. */
    default Object execute() {
        return get();
    }

    /** The same as get, under the name a suspend step reads the shown value by. */
    default Object getDisplayValue() {
        return get();
    }

    /** The same as get, under the name the snapshot runner calls it by. */
    default Object provide() {
        return get();
    }

    /** The same as get, under the name the drain runner calls it by. */
    default Object M() {
        return get();
    }
}

package unnamed;

/**
 * Abstract counter whose count is read and written only through the accessors below.
 */
public abstract class Counter {
    /**
     * Adds one through separate get and set calls, so concurrent callers can lose increments.
     */
    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }

    public abstract Object getValue();

    public abstract void setCount(int value);

    public abstract int getCount();
}

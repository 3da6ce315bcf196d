package unnamed;

/**
 * Primitive array builder: elements are written at the position, after ensureCapacity has made
 * room for them.
 */
public abstract class Counter {
    /**
     * Makes room for one more element, at the current position.
     */
    public static void ensureCapacityForNext(Counter counter) {
        counter.ensureCapacity(counter.getPosition() + 1);
    }

    public abstract Object getValue();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getPosition();
}

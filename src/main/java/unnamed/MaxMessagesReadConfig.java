/*
 * Holds a volatile maxMessagesPerRead limit that must be positive, a respectMaybeMoreData flag
 * starting true and a fixed ignoreBytesRead flag; every constructor ends in the two-argument one.
 */
package unnamed;

public abstract class MaxMessagesReadConfig implements qo2 {
    volatile boolean respectMaybeMoreData;
    private volatile int maxMessagesPerRead;
    final boolean ignoreBytesRead;

    public int maxMessagesPerRead() {
        return this.maxMessagesPerRead;
    }

    public MaxMessagesReadConfig(int maxMessagesPerRead) {
        this(maxMessagesPerRead, false);
    }

    /**
     * Defaults to one message per read with ignoreBytesRead false.
     */
    public MaxMessagesReadConfig() {
        this(1);
    }

    public MaxMessagesReadConfig(int maxMessagesPerRead, boolean ignoreBytesRead) {
        this.respectMaybeMoreData = true;
        this.ignoreBytesRead = ignoreBytesRead;
        // Going through the setter applies the positivity check to constructor arguments as well.
        maxMessagesPerRead(maxMessagesPerRead);
    }

    /**
     * Returns this so calls can be chained.
     */
    public qo2 maxMessagesPerRead(int maxMessagesPerRead) {
        PreconditionUtils.checkPositive(maxMessagesPerRead, "maxMessagesPerRead");
        this.maxMessagesPerRead = maxMessagesPerRead;
        return this;
    }
}

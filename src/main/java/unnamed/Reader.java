/*
 * Closeable source whose read takes a ChannelState destination and a long amount, and returns a
 * long.
 */
package unnamed;

public interface Reader extends AutoCloseable {
    long read(ChannelState destination, long toReadMaybe);
}

// Stands in for Netty's MaxMessagesRecvByteBufAllocator (renamed).
package unnamed;

public interface qo2 {
    /** How many messages one read loop may read. */
    int maxMessagesPerRead();

    qo2 maxMessagesPerRead(int maxMessagesPerRead);
}

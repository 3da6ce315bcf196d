// Stand-in for a kotlinx.coroutines Channel (renamed) as a text context menu session holds it: send offers a value without waiting (trySend).
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class SignalChannel {
    /** The real channel. */
    public final Channel<Object> channel;

    public SignalChannel(Channel<Object> channel) {
        this.channel = channel;
    }

    /** trySend: hands value to a waiting receiver or the buffer; false when neither takes it now. */
    @SuppressWarnings("deprecation")
    public boolean send(Object value) {
        // Unlike trySend, offer throws when the channel was closed with a cause.
        return channel.offer(value);
    }
}

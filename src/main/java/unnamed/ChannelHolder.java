/*
 * Pairs a ChannelScope with a SignalChannel created for this holder alone; every close() call
 * sends one more Unit.INSTANCE on it.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelHolder implements ClosableResource {
    public final ChannelScope scope;
    public final SignalChannel channel;

    public ChannelHolder(final ChannelScope scope) {
        this.scope = scope;
        this.channel = ComponentUtils.createChannel(0, null, null, 7);
    }

    /**
     * Signals the channel that this holder was closed.
     */
    @Override
    public final void close() {
        this.channel.send(Unit.INSTANCE);
    }
}

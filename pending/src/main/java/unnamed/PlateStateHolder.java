/*
 * Holds the latest ChannelHolder in latestState, which starts as null, and draws it through host.
 * collect wraps the incoming collector in a ChannelHolder and runs a SuspendBlock for it under the
 * shared Guard by way of Scopes.runScoped. It passes the suspension marker back up, or returns the
 * done result. renderContent reads latestState inside a restart group and draws nothing while it
 * is still null.
 */
package unnamed;

public final class PlateStateHolder implements ScopeCollector {
    public final ContentHost host;
    public final Guard channel;
    public final MutableValue latestState;

    public PlateStateHolder(ContentHost host) {
        this.host = host;
        this.channel = new Guard();
        this.latestState = ValueHolder2.of(null);
    }

    @Override
    public final Object collect(ChannelScope collector, ResumeCallback completion) {
        ChannelHolder holder = new ChannelHolder(collector);
        SuspendBlock block = new SuspendBlock(this, holder, null, (byte) 1);
        // The block runs under this.channel, so every collect call goes through the same Guard
        // instance.
        Object result = Scopes.runScoped(new GuardedBlock(this.channel, block, null, (byte) 3), completion);
        // The suspension marker must be returned unchanged so the caller knows completion will be
        // resumed later. Any other result is collapsed into SuspendResult.INSTANCE.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return SuspendResult.INSTANCE;
    }

    public final void renderContent(ContentBlock block, Renderer composer, int changed) {
        composer.startRestartGroup(723898654);
        // Example: changed 2 with this unchanged gives 16 | 2 = 18, and 18 & 0x13 = 18, so
        // shouldExecute gets false as its second argument. changed 0 gives 16, and 16 & 0x13 = 16
        // != 18.
        int flags = (composer.changed(this) ? 32 : 16) | changed;
        if (!composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            composer.skipToGroupEnd();
        } else {
            ChannelHolder channelHolder = (ChannelHolder) this.latestState.getValue();
            if (channelHolder == null) {
                // The early return must still close the restart group and register a RenderRestart
                // with the same block and changed values. Skipping either would leave the group
                // open or lose the re-invocation.
                RestartScope s = composer.endRestartGroup();
                if (s != null) {
                    s.updateBlock = new RenderRestart(this, block, changed, (byte) 0);
                }
                return;
            }
            this.host.render(channelHolder, channelHolder.scope, block, composer, 384);
        }
        RestartScope s2 = composer.endRestartGroup();
        if (s2 != null) {
            s2.updateBlock = new RenderRestart(this, block, changed, (byte) 1);
        }
    }
}

/*
 * Inert awaitable that is always active, never holds an error, ignores failures, refuses every
 * resume by returning false, and exposes one ChannelState per instance.
 */
package unnamed;

public final class NoOpHandle implements Awaitable {
    public final ChannelState context = new ChannelState();

    @Override
    public void onFailure(Throwable cause) {
    }

    @Override
    public Throwable getError() {
        return null;
    }

    @Override
    public ChannelState getContext() {
        return this.context;
    }

    @Override
    public Object tryResume(int resId, ValueSink token) {
        return Boolean.FALSE;
    }

    @Override
    public boolean isActive() {
        return true;
    }
}

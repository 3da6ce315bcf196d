// Stand-in for EmojiCompat's ListenerDispatcher (renamed): tells each registration the outcome.
package unnamed;

import java.util.List;

public final class ReleaseTask implements Runnable {
    public final List registrations;
    public final byte state;
    public final Throwable error;

    public ReleaseTask(List registrations, byte state, Throwable error) {
        this.registrations = registrations;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        for (Object registration : registrations) {
            if (state == 1) {
                ((PendingRegistration) registration).onInitialized();
            } else {
                ((PendingRegistration) registration).onFailed(error);
            }
        }
    }
}

// Stand-in for the Runnable kotlinx.coroutines' HandlerContext posts for a delayed resume.
package unnamed;

public final class PendingCallback implements Runnable {
    public final Runnable block;

    public PendingCallback(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}

// Stand-in for a WorkManager futures listener (renamed): marks the shared flag when the future is cancelled or done.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelHandler implements Runnable {
    public final AtomicBoolean flag;
    public final byte kind;

    public CancelHandler(AtomicBoolean flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}

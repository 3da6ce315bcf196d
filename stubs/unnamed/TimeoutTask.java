// Stand-in for the timeout runnable of WorkManager's TimeLimiter (renamed): stops a work run that outlived its time limit.
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncher;

public final class TimeoutTask implements Runnable {
    /** The time limiter (a DocumentBackup of kind 23: handler box, launcher, lock, tracked tasks). */
    public final DocumentBackup limiter;
    public final StartStopToken token;
    public final byte kind;

    public TimeoutTask(DocumentBackup limiter, StartStopToken token, byte kind) {
        this.limiter = limiter;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((WorkLauncher) limiter.second).stopWork(token, WorkInfo.STOP_REASON_TIMEOUT);
    }
}

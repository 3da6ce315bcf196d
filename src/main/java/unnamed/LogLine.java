/*
 * Immutable pair of a log time and its text; toString shows both, e.g. LogLine(time=1000,
 * message=ok).
 */
package unnamed;

/** One line waiting to be written to the app log: when it was logged (epoch ms) and its text. */
public final class LogLine {
    public final long time;
    public final String message;

    public LogLine(long time, String message) {
        this.time = time;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LogLine(time=" + time + ", message=" + message + ")";
    }
}

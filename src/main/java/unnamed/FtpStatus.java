/*
 * Immutable snapshot of one printer's FTPS state. The three time fields are boxed Longs, so each
 * may be null when no value is known, and the JSON writer must allow for that.
 */
package unnamed;

/** The FTPS download state of one printer, for its status JSON: last attempt, success, error and retry time. */
public final class FtpStatus {
    public final String state;
    public final Long lastAttemptAt;
    public final Long lastSuccessAt;
    public final String lastError;
    public final Long nextRetryAt;

    public FtpStatus(String state, Long lastAttemptAt, Long lastSuccessAt, String lastError, Long nextRetryAt) {
        this.state = state;
        this.lastAttemptAt = lastAttemptAt;
        this.lastSuccessAt = lastSuccessAt;
        this.lastError = lastError;
        this.nextRetryAt = nextRetryAt;
    }
}

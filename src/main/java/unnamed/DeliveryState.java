/*
 * Per-message delivery record with a fixed session, start time, deadline and message id, plus an
 * attempt counter starting at zero and a last code that stays null until set.
 */
package unnamed;

public final class DeliveryState {
    public final SlotState session;
    public final long startTime;
    public final long deadline;
    public long attempts;
    public final Integer messageId;
    public Integer lastCode;

    public DeliveryState(SlotState session, long startTime, long deadline, Integer messageId) {
        this.session = session;
        this.startTime = startTime;
        this.deadline = deadline;
        this.attempts = 0L;
        this.messageId = messageId;
        this.lastCode = null;
    }
}

/*
 * Moves up to a limit of items from a gq2 to a consumer, returning how many moved.
 */
package unnamed;

public abstract class QueueDrain {
    public static <E> int drain(gq2 queue, aq2 consumer, int i) {
        Object poll;
        // Null consumer and negative limit go to throwIllegalArgument; zero returns 0 without
        // polling.
        if (consumer == null) {
            Preconditions2.throwIllegalArgument("c is null");
            return 0;
        } else if (i < 0) {
            Preconditions2.throwIllegalArgument(Strings.prefixed(i, "limit is negative: "));
            return 0;
        } else if (i == 0) {
            return 0;
        } else {
            int i2 = 0;
            // Stops at the first null poll, e.g. limit 5 with 3 queued returns 3.
            while (i2 < i && (poll = queue.relaxedPoll()) != null) {
                ((z54) consumer).accept(poll);
                i2++;
            }
            return i2;
        }
    }

}

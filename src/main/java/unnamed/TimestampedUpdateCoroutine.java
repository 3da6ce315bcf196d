/*
 * Pairs each update with the current reading of the holder's clock, as a TimedValue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The live sink's timestamped updates: a suspend function over the server context that stamps an
 * update with the context's clock.
 */
public final class TimestampedUpdateCoroutine implements CoroutineBlock {
    public final DatabaseHolder config;

    public TimestampedUpdateCoroutine(DatabaseHolder config, Continuation<?> completion) {
        this.config = config;
    }

    /** The update with the current time of the context's clock. */
    @Override
    public Object invoke(Object update, Object continuation) {
        // The clock is read on every call and its Number value is narrowed to long. The result
        // returns directly, without suspending, so the continuation is unused.
        long now = ((Number) config.clock.get()).longValue();
        return new TimedValue(update, now);
    }
}

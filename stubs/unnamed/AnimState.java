// Stand-in for Compose animation's AnimationState (renamed): the value, its velocity vector, times and running flag.
package unnamed;

public final class AnimState {
    public final TwoWayConverter converter;
    public final MutableValueState valueState;
    public final AnimVector velocityVector;
    public final long lastFrameTimeNanos;
    public final long finishedTimeNanos;
    public final boolean isRunning;

    public AnimState(TwoWayConverter converter, Object value, AnimVector velocityVector, long lastFrameTimeNanos,
            long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.valueState = new MutableValueState(value);
        // Kept as given, even null; Compose copies it, or makes a zero vector from null.
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /** With defaults: set bits in mask (2 velocity, 3 and 4 the times, 5 running) take the default. */
    public AnimState(TwoWayConverter converter, Object value, AnimVector velocityVector, int mask) {
        this(converter, value, (mask & 4) != 0 ? null : velocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}

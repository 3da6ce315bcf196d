/*
 * Single-method interface computing a time step from bounds, durations and a direction.
 */
package unnamed;

public interface TimeStepper {
	long computeStep(Bounds server, long remainingDuration, LayoutDirectionKind state, long timeUntilTicksCheckOrChunkUnload);
}

/*
 * Holds a scheduler and an encoder that it creates on construction.
 */
package unnamed;

public final class FrameWriter {
	public final Scheduler sink;
	public final Encoder encoder;

	public FrameWriter(final Scheduler sink) {
		this.sink = sink;
		encoder = new Encoder((byte) 19);
	}
}

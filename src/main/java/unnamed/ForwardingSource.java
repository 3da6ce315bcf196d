/*
 * A ForwardingBase built directly over a GeneratedMessage, adding nothing further.
 */
package unnamed;

public final class ForwardingSource extends ForwardingBase {
	public ForwardingSource(GeneratedMessage values) {
		super(values);
	}
}

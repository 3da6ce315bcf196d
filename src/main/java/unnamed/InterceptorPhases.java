/*
 * Declares two phases, before and call, handed to the parent in that order, with one interceptor
 * for each phase. The capturing flag is passed to both interceptors and also decides isEnabled.
 */
package unnamed;

public final class InterceptorPhases extends PhasedSpec {
	public final boolean capturing;

	public static final Phase BEFORE = new Phase("before");

	public static final Phase CALL = new Phase("call");

	public final Interceptor beforeHandler;
	public final Interceptor callHandler;

	@Override
	public final boolean isEnabled() {
		return capturing;
	}

	public InterceptorPhases(final boolean capturing) {
		super(BEFORE, CALL);
		this.capturing = capturing;
		beforeHandler = new Interceptor((byte) 0, capturing);
		callHandler = new Interceptor((byte) 1, capturing);
	}
}

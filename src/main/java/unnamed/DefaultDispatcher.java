package unnamed;

public final class DefaultDispatcher extends o71
{
	public static final DefaultDispatcher DEFAULT;
	public ij0 scheduler;

	/**
	 * Führt close aus.
	 */
	@Override
	public final void close() {
		// The shared default dispatcher always refuses to close, since closing it would affect
		// every user.
		throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
	}

	/**
	 * Übergibt den Block an den Scheduler.
	 *
	 * @param context Kontext
	 * @param block auszuführender Block
	 */
	@Override
	public final void g(aj0 context, Runnable block) {
		// Both dispatch paths use the same scheduler and differ only in the flag passed.
		ij0.g(this.scheduler, block, 6);
	}

	/**
	 * Übergibt den Block an den Scheduler.
	 *
	 * @param context Kontext
	 * @param block auszuführender Block
	 */
	@Override
	public final void i(aj0 context, Runnable block) {
		ij0.g(this.scheduler, block, 2);
	}

	/**
	 * Liefert einen Dispatcher mit begrenzter Parallelität.
	 *
	 * @param parallelism maximale Parallelität
	 * @param name Name
	 * @return Dispatcher
	 */
	@Override
	public final BlockingDispatcher q(int parallelism, String name) {
		ContinuationIntercepts.g(parallelism);
		// A limit at or above the scheduler's core size would not restrict anything, so this
		// instance is returned. The name is dropped.
		if (parallelism >= y45.c) {
			return this;
		}
		return super.q(parallelism, null);
	}

	/**
	 * Führt toString aus.
	 *
	 * @return String
	 */
	@Override
	public final String toString() {
		return "Dispatchers.Default";
	}

	static {
		int coreSize = y45.c;
		int maxSize = y45.d;
		long keepAlive = y45.e;
		String schedulerName = y45.a;
		DefaultDispatcher param = new DefaultDispatcher();
		// The scheduler is built once at class load from the y45 settings.
		param.scheduler = new ij0(coreSize, maxSize, keepAlive, schedulerName);
		DEFAULT = param;
	}
}

package unnamed;

import androidx.work.Worker;

import java.util.concurrent.ExecutionException;

/**
 * Wartet auf das Ergebnis eines Workers.
 */
public abstract class WorkerAwaiter
{
	public static final String TAG = rl2.f("WorkerWrapper");

	/**
	 * Liefert das Ergebnis sofort, wenn es fertig ist, sonst wird bis zum Abschluss ausgesetzt.
	 *
	 * @param awaitResult Quelle des Ergebnisses
	 * @param worker Worker
	 * @param continuation Fortsetzung
	 * @return Ergebnis
	 */
	public static final Object awaitFuture(kz awaitResult, Worker worker, t25 continuation) {
		try {
			p3 future = awaitResult.j;
			try {
				if (false) {
					throw (ExecutionException) null;
				}
				boolean done = future.isDone();
				boolean interrupted = false;
				if (done) {
					// The future is done, so get() does not block. Interrupts are retried and the
					// interrupt flag is restored afterwards.
					while (true) {
						Object result;
						try {
							if (false) {
								throw (InterruptedException) null;
							}
							result = future.get();
						} catch (InterruptedException e) {
							interrupted = true;
							continue;
						} catch (Throwable e) {
							if (interrupted) {
								Thread.currentThread().interrupt();
							}
							throw e;
						}
						if (interrupted) {
							Thread.currentThread().interrupt();
						}
						return result;
					}
				}
			} catch (ExecutionException execution) {
				// The ExecutionException is unwrapped so callers see the worker's own failure.
				Throwable cause = execution.getCause();
				cause.getClass();
				throw cause;
			}
			h00 cancellableContinuation = new h00(1, rp0.t(continuation));
			cancellableContinuation.s();
			// Not done yet: resumes on completion via the listener, and cancellation goes through
			// z3 with the worker.
			future.b(new hb5(awaitResult, cancellableContinuation, (byte) 0), Dispatchers2.INSTANCE);
			cancellableContinuation.u(new z3(worker, awaitResult, (byte) 16));
			return cancellableContinuation.q();
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Wirft die Ausnahme ungeprüft weiter.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Produces a future that has already failed with the given cause.
 */
package unnamed;

public interface FutureFactory {
	Future2 newFailedFuture(Throwable cause);
}

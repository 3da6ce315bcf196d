/*
 * Abstract queue layer passing capacity to ConsumerIndexedQueue and adding nothing else.
 */
package unnamed;

public abstract class SizedBase extends ConsumerIndexedQueue {
	public SizedBase(final int capacity) {
		super(capacity);
	}
}

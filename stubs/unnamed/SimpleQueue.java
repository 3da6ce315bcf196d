// Stand-in for the renamed RxJava SimpleQueue.
package unnamed;

public interface SimpleQueue {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}

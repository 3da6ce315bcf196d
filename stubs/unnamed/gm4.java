// Stand-in for kotlinx.coroutines.channels.SendChannel (renamed): send, trySend and close.
package unnamed;

public interface gm4 {
    /** send: suspends (through continuation) while the channel is full. */
    Object fold(oh0 continuation, Object element);

    /** trySend: the element was taken, or Channel3.FAILED. */
    Object tryResume(Object element);

    /** close with a cause; false when already closed. */
    boolean completeExceptionally(Throwable cause);
}

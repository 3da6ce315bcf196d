// Stand-in for kotlinx.coroutines.channels.ReceiveChannel (renamed): receive, tryReceive, select and iteration.
package unnamed;

import java.util.concurrent.CancellationException;

public interface CompletableHandle {
    /** receive: suspends (through continuation) while the channel is empty. */
    Object get(oh0 continuation);

    /** tryReceive: an element, or Channel3.FAILED / a closed result. */
    Object getStateValue();

    /** onReceiveCatching in a select. */
    Object registerSelect(t25 block);

    jt iterator();

    void cancel(CancellationException cause);
}

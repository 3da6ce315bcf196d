// Stand-in for the renamed kotlinx.coroutines scheduling TaskContext.
package unnamed;

public class TaskContext {
    /** As the completer of a future (CallbackToFutureAdapter.Completer): the future it completes, if any. */
    public TraceSink traceSink;
}

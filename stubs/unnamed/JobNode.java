// Stand-in for kotlinx.coroutines' JobNode (renamed): a handler node installed on a job, disposed when no longer needed.
package unnamed;

public interface JobNode extends kotlinx.coroutines.DisposableHandle {
}

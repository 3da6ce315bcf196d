// Stand-in for the renamed kotlinx.coroutines DisposableHandle.
package unnamed;

public interface ReleasableHandle {
    /** Releases what the handle holds. */
    void a();
}

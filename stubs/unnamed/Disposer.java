// Stand-in for the renamed kotlinx.coroutines DisposableHandle; extends the real one.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface Disposer extends DisposableHandle {
}

// Stand-in for the renamed kotlinx.coroutines CopyableThrowable; extends the real one so coroutines copy it.
package unnamed;

import kotlinx.coroutines.CopyableThrowable;

public interface CopyableError extends CopyableThrowable {
}

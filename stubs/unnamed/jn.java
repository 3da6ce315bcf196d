// Stand-in for kotlinx.coroutines' cancellation handler node (renamed): invoked with the cause, and disposed
// when no longer needed; it is a real DisposableHandle and a real handler function.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public abstract class jn implements DisposableHandle, Function1<Throwable, Unit> {
    /** Lets go of what the handler holds. */
    public abstract void a();

    /** Handles the cancellation or completion cause (null when completed normally). */
    public abstract void b(Throwable cause);

    @Override
    public final void dispose() {
        a();
    }

    @Override
    public final Unit invoke(Throwable cause) {
        b(cause);
        return Unit.INSTANCE;
    }
}

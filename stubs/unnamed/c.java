// Stand-in for kotlinx.coroutines.flow's AbortFlowException (renamed): thrown by a collector (i) to stop collection early.
package unnamed;

import java.util.concurrent.CancellationException;

public final class c extends CancellationException {
    /** The collector that threw it. */
    public final Object i;

    public c(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.i = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

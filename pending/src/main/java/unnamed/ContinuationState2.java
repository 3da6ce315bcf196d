/*
 * Holds the saved locals and resume point of a suspending call to
 * TelemetryHelpers.injectModuleParametersSuspend, so that the call can continue after a
 * suspension. invokeSuspend stores the result, marks the state and hands this object back to the
 * call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContinuationState2 extends ContextualContinuation {

    public Object owner;
    public StepInput input;
    public StepContext context;
    public StepTarget target;
    public ArrayList list;
    public Iterator iterator;
    public StepValue first;
    public StepValue second;
    public Object _v;
    public int state;

    public ContinuationState2(ValueSink completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The resumed value is kept in _v so that the re-entered call can read it.
        this._v = result;
        // The high bit marks that the suspend function is being resumed.
        this.state |= -2147483648;
        return TelemetryHelpers.injectModuleParametersSuspend(null, null, null, null, this);
    }
}

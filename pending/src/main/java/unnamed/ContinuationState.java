/*
 * Continuation for BatchProcessor.process: when resumed it records the incoming result and calls
 * process again with itself, so that method can carry on from where it paused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContinuationState extends ContextualContinuation {
    public int _reusableCount;
    public PendingEntry count;
    public final BatchProcessor gestureDetector;
    public Iterator imageList;
    public ArrayList items;
    public Object value;

    public ContinuationState(BatchProcessor processor, ContextualContinuation continuation) {
        super(continuation);
        this.gestureDetector = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this state as resumed, so process can tell this re-entry from
        // a first call while the lower bits keep its step.
        this._reusableCount |= Integer.MIN_VALUE;
        return this.gestureDetector.process(null, null, this);
    }
}

package unnamed;

import java.util.Iterator;

// continuation state of a suspending function
public final class ResumeContinuation extends ContextualContinuation {

    public int state;
    public Object result;
    public Iterator iterator;

    public ResumeContinuation(ValueSink value) {

        super(value);
    }

    // stores the result, sets the sign bit of the state and re-enters the function
    @Override
    public final Object invokeSuspend(Object param1) {

        this.result = param1;

        // OR leaves the lower 31 bits unchanged. Repeated calls keep the sign bit set.
        this.state |= Integer.MIN_VALUE;

        return CoroutineUtils.resumeWith(null, this);
    }
}

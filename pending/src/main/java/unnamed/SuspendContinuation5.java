/*
 * Holds a suspended call's locals in public fields. On resume it stores the incoming value, sets
 * the top bit of label and re-enters SuspendCalls.resume, passing itself as the only non-null
 * argument.
 */
package unnamed;

import java.nio.charset.Charset;

public final class SuspendContinuation5 extends ContextualContinuation {
    public Awaitable scope;
    public Charset charset;
    public ByteSource source;
    public TypeInfo sink;
    public boolean done;
    public Object result;
    public int label;

    public SuspendContinuation5(ValueSink valueSink) {
        super(valueSink);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.resume(null, null, null, null, null, this);
    }
}

/*
 * Forwards each emitted value unchanged to a wrapped sink while reporting a fixed coroutine
 * context; as a stack frame it exposes the wrapped sink only when that sink is itself a frame.
 */
package unnamed;

public final class DelegatingChannel extends SinkBase implements ValueSink, StackFrame {
    public final ValueSink delegate;
    public final CoroutineContext context;

    public DelegatingChannel(ValueSink delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final StackFrame getDelegateOrNull() {
        ValueSink valueSink = this.delegate;
        if (valueSink instanceof StackFrame) {
            return (StackFrame) valueSink;
        }
        return null;
    }

    @Override
    public final CoroutineContext getSource() {
        return this.context;
    }

    @Override
    public final void emit(Object data) {
        this.delegate.emit(data);
    }
}

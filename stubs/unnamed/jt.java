// Stand-in for kotlinx.coroutines.channels.ChannelIterator (renamed): hasNext suspends until an element or the close.
package unnamed;

public final class jt {
    public final Channel3 channel;
    private Object next = Channel3.FAILED;

    public jt(Channel3 channel) {
        this.channel = channel;
    }

    /** True when an element was taken for next(); false once the channel is closed and empty. */
    public Object hasNext(oh0 continuation) {
        Object result = channel.receiveCatching(new oh0() {
            @Override
            public CoroutineContext getSource() {
                return continuation.getSource();
            }

            @Override
            public void emit(Object value) {
                continuation.resumeWith(accept(value));
            }

            @Override
            public void resumeWith(Object result) {
                emit(result);
            }
        });
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return accept(result);
    }

    private Boolean accept(Object result) {
        if (result instanceof Channel3.Closed) {
            Throwable cause = ((Channel3.Closed) result).cause;
            if (cause != null) {
                // Wraps a checked or Error cause in RuntimeException, where kotlinx.coroutines
                // rethrows the close cause itself.
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            }
            return Boolean.FALSE;
        }
        next = result;
        return Boolean.TRUE;
    }

    public Object next() {
        Object value = next;
        if (value == Channel3.FAILED) {
            throw new IllegalStateException("'hasNext' should be called prior to 'next' invocation");
        }
        next = Channel3.FAILED;
        return value;
    }
}

/*
 * Resumable state for Utf8Codec.parseResponseBody: each resume stores the value in result, sets
 * the top bit of label and calls back in with this object, which also carries two charsets and an
 * ApplicationCall as fields.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CodecContinuation
extends ContextualContinuation {
    public Object result;
    public int label;
    public Charset outCharset;
    public Charset inCharset;
    public io.ktor.server.application.ApplicationCall stateHolder;

    public CodecContinuation(ValueSink valueSink) {
        super(valueSink);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return Utf8Codec.parseResponseBody(null, this);
    }
}

/*
 * Flow wrapper that, on each collection, wraps the incoming request in a new EncodingState
 * carrying the stored encoder, charset, type and input. It then collects the wrapped flow with
 * that state.
 */
package unnamed;

import java.nio.charset.Charset;

public final class EncodedFlowCollector implements ec1 {
    public final ec1 flow;
    public final io.ktor.http.ContentType encoder;
    public final Charset charset;
    public final TypeInfo scope;
    public final Object input;

    public EncodedFlowCollector(ec1 suspendFlow, io.ktor.http.ContentType encoder, Charset charset, TypeInfo type, Object input) {
        this.flow = suspendFlow;
        this.encoder = encoder;
        this.charset = charset;
        this.scope = type;
        this.input = input;
    }

    @Override
    public final Object a(Request request, ValueSink valueSink) {
        EncodingState state = new EncodingState(request, this.encoder, this.charset, this.scope, this.input);
        Object result = this.flow.a(state, valueSink);
        // A suspended marker from the inner flow is passed up unchanged; any other result becomes
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}

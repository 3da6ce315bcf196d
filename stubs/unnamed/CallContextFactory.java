// Stand-in for the context factory of Ktor's onCall hook: the call's context is the call itself.
package unnamed;

public final class CallContextFactory implements FlowSource {
    public static final CallContextFactory INSTANCE = new CallContextFactory();

    @Override
    public Object invoke(Object pipelineContext, Object call) {
        return call;
    }
}

// Stand-in for Ktor's plugin interceptor: phase, builder, hook name, body and context factory.
package unnamed;

public final class PhaseInterceptor {
    public final Phase phase;
    public final ApiRouteBuilder builder;
    public final String name;
    public final InterceptorWrapper body;
    public final FlowSource contextFactory;
    public final byte kind;

    public PhaseInterceptor(Phase phase, ApiRouteBuilder builder, String name, InterceptorWrapper body, FlowSource contextFactory, byte kind) {
        this.phase = phase;
        this.builder = builder;
        this.name = name;
        this.body = body;
        this.contextFactory = contextFactory;
        this.kind = kind;
    }
}

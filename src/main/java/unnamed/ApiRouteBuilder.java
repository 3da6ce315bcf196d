package unnamed;

import java.util.ArrayList;

/**
 * Collects a route's interceptors per phase, plus its filters, each list in registration order.
 * Subclasses supply the root pipeline and a fresh state object.
 */
public abstract class ApiRouteBuilder {

    public final ExceptionKey key;
    public final ArrayList callInterceptors;
    public final ArrayList inputInterceptors;
    public final ArrayList outputInterceptors;
    public final ArrayList finishInterceptors;
    public final ArrayList filters;

    public ApiRouteBuilder(ExceptionKey context) {
        this.key = context;
        this.callInterceptors = new ArrayList<>();
        this.inputInterceptors = new ArrayList<>();
        this.outputInterceptors = new ArrayList<>();
        this.finishInterceptors = new ArrayList<>();
        this.filters = new ArrayList<>();
    }

    public abstract Pipeline getRoot();

    public abstract Object newState();

    public final void addFilter(EventHandler eventHandler, HandlerBlock handler) {
        EventHandler eventHandler2 = eventHandler;
        HookRegistration filter = new HookRegistration(eventHandler2, handler);
        ArrayList filters = this.filters;
        filters.add(filter);
    }

    /**
     * Registers composer as an interceptor of Pipeline.CALL_PHASE under the name "onCall", with
     * CallContextFactory.INSTANCE as its flow source.
     */
    public final void addOnCall(ComposeLambda composer) {
        CallContextFactory filter = CallContextFactory.INSTANCE;
        CallBlockAdapter block = new CallBlockAdapter(composer, null, (byte) 1);
        addRoute(this.callInterceptors, Pipeline.CALL_PHASE, "onCall", filter, block);
    }

    /**
     * Wraps block and appends it to target. This builder and phaseName go along to the
     * PhaseInterceptor.
     */
    public final void addRoute(ArrayList target, Phase token, String phaseName, FlowSource flowSource, InterceptorBlock block) {
        InterceptorWrapper modifier = new InterceptorWrapper(block, null, (byte) 2);
        target.add(new PhaseInterception(token, new PhaseInterceptor(token, this, phaseName, modifier, flowSource, (byte) 4)));
    }

    /** Handlers a plugin body registers with handle, and hook handlers with route, in registration order. */
    public final ArrayList callHandlers = new ArrayList<>();
    public final ArrayList hookHandlers = new ArrayList<>();

    /** onCall as a plugin body names it: handler runs for each call. */
    public final void handle(Object handler) {
        callHandlers.add(handler);
    }

    /** on(hook, handler): handler runs each time hook fires. */
    public final void route(Object hook, Object handler) {
        hookHandlers.add(new Object[]{hook, handler});
    }

    /** onCall under the name a route-scoped plugin body uses. */
    public final void use(Object handler) {
        handle(handler);
    }

    /** on(hook, handler) under the name a route-scoped plugin body uses. */
    public final void intercept(Object hook, Object handler) {
        route(hook, handler);
    }
}

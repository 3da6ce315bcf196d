// Stand-in for a renamed library configuration a modifier node builds from its context, dispatcher and session.
package unnamed;

public final class ScopeSessionConfig {
    public final android.content.Context context;
    public final TaskDispatcher dispatcher;
    public final Object sessionId;
    public final Object token;

    public ScopeSessionConfig(android.content.Context context, TaskDispatcher dispatcher, Object sessionId, Object token) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.sessionId = sessionId;
        this.token = token;
    }
}

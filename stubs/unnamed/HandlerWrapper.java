// Stand-in for the wrapper lambda Ktor's PluginBuilder puts around a hook handler (renamed).
package unnamed;

public final class HandlerWrapper {
    public final PluginHandler handler;
    public final Object completion;
    public final byte kind;

    public HandlerWrapper(PluginHandler handler, Object completion, byte kind) {
        this.handler = handler;
        this.completion = completion;
        this.kind = kind;
    }
}

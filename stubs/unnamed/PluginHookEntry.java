// Stand-in for Ktor's HookHandler: a hook (a) and the handler (b) it is installed with.
package unnamed;

public final class PluginHookEntry {
    public final PluginHook a;
    public final Object b;

    public PluginHookEntry(PluginHook hook, Object handler) {
        this.a = hook;
        this.b = handler;
    }
}

// Stand-in for Ktor's PluginBuilder (renamed): b() its configuration, c adds a hook handler, d an on-call handler;
// the lists b-f hold the call, receive, response and after-response interceptions and the hook handlers that are
// applied to the pipeline a() once the plugin's body has run.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class xr3 {
    /** callInterceptions: applied to the pipeline itself. */
    public final List<PluginInterception> b = new ArrayList<>();
    /** onReceiveInterceptions: applied to the pipeline's receive pipeline. */
    public final List<PluginInterception> c = new ArrayList<>();
    /** onResponseInterceptions: applied to the pipeline's send pipeline. */
    public final List<PluginInterception> d = new ArrayList<>();
    /** afterResponseInterceptions: applied to the pipeline's send pipeline. */
    public final List<PluginInterception> e = new ArrayList<>();
    /** hooks: each installed into the pipeline with its handler. */
    public final List<PluginHookEntry> f = new ArrayList<>();

    /** The pipeline the plugin is installed into. */
    public abstract CallPipeline a();

    /** pluginConfig. */
    public abstract Object b();

    /** on(hook, handler). */
    public void c(Object hook, Object handler) {
        f.add(new PluginHookEntry((PluginHook) hook, handler));
    }

    /** onCall(handler). */
    public abstract void d(Object handler);
}

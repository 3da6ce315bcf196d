// Stand-in for Ktor's PluginBuilder (renamed): the plugin's config, the scope it is installed into,
// and the handlers it registers on hooks and pipeline phases, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PluginSetup {
    public final Object config;
    public final ClientScope client;
    public final ClientScope parentClient;
    public final Object receivePipeline;
    public final Object respondPipeline;
    /** Each registration as {hook or pipeline, phase, name, context factory, handler}. */
    public final List<Object[]> registrations = new ArrayList<>();

    public PluginSetup(Object config, ClientScope client, ClientScope parentClient, Object receivePipeline, Object respondPipeline) {
        this.config = config;
        this.client = client;
        this.parentClient = parentClient;
        this.receivePipeline = receivePipeline;
        this.respondPipeline = respondPipeline;
    }

    /** on(hook, handler): runs handler when the hook fires. */
    public void on(Object hook, Object handler) {
        registrations.add(new Object[]{hook, null, null, null, handler});
    }

    /** onDefaultPhaseWithMessage: runs handler in phase of pipeline, under name, with the context contextFactory makes. */
    public void intercept(Object pipeline, Phase phase, String name, Object contextFactory, Object handler) {
        registrations.add(new Object[]{pipeline, phase, name, contextFactory, handler});
    }
}

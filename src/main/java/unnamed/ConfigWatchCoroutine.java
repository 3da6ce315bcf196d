/*
 * Forwards the collector and the continuation to a collect on the holder's state map.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The live sink's config watch: a suspend function over the server context that hands every state
 * of the live printer-state map to a collector, the current one first.
 */
public final class ConfigWatchCoroutine implements CoroutineBlock {
    public final DatabaseHolder config;

    public ConfigWatchCoroutine(DatabaseHolder config, Continuation<?> completion) {
        this.config = config;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object collector, Object continuation) {
        // Collecting a StateFlow never ends on its own: it runs until the calling coroutine is
        // cancelled, and a slow collector may skip intermediate states.
        return config.stateMap.collect((FlowCollector<Object>) collector, (Continuation) continuation);
    }
}

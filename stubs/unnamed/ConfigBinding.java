// Stand-in for kotlin-reflect's ClassDeserializer bound to its components.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConfigBinding {
    public final SessionConfig components;
    public final ConcurrentHashMap<Object, Object> classes = new ConcurrentHashMap<>();

    public ConfigBinding(SessionConfig components) {
        this.components = components;
    }
}

// Stand-in for Ktor StatusPages' configuration (handlers by exception class and by status); only the members the app calls.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ErrorPagesConfig {

    public final Map exceptionHandlers;
    public final Map statusHandlers;

    public ErrorPagesConfig() {
        this(new LinkedHashMap(), new LinkedHashMap());
    }

    /**
     * A view over the real StatusPagesConfig's maps: handlers put here are the plugin's, a class reference
     * keyed by its KClass and a status by its real code.
     */
    public ErrorPagesConfig(Map exceptionHandlers, Map statusHandlers) {
        this.exceptionHandlers = new RealKeys(exceptionHandlers);
        this.statusHandlers = new RealKeys(statusHandlers);
    }

    private static final class RealKeys extends AbstractMap {
        private final Map real;

        RealKeys(Map real) {
            this.real = real;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object put(Object key, Object value) {
            Object realKey = key instanceof KClassRef ? ((KClassRef) key).inner : key instanceof FlowOwner ? ((FlowOwner) key).code : key;
            return real.put(realKey, value);
        }

        @Override
        public Set entrySet() {
            return real.entrySet();
        }
    }
}

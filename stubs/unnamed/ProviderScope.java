// Stand-in for Compose UI's CompositionLocalConsumerModifierNode as a node reads composition locals: the locals of its place in the composition.
package unnamed;

import java.util.Map;

public final class ProviderScope {
    public final Map<Object, Object> locals;

    public ProviderScope(Map<Object, Object> locals) {
        this.locals = locals;
    }

    /** The value provided for local, else its default (a local that is a ValueProvider supplies it), else null. */
    public Object currentValueOf(Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return local instanceof ValueProvider ? ((ValueProvider) local).get() : null;
    }
}

// Stand-in for a renamed function with a kind switch: kind 24 looks a Java nullability annotation up in the holder's map.
package unnamed;

import java.util.Map;

public final class SwitchFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final StateHolder owner;
    public final byte kind;

    public SwitchFunction(StateHolder owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        if (kind != 24) {
            throw new IllegalStateException("kind " + kind);
        }
        return ((Map) owner.primary).get(key);
    }
}

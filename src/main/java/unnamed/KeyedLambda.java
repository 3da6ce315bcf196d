/*
 * A Function1 whose kind byte picks one of two lookups over the captured value; invoke only
 * forwards to lookup.
 */
package unnamed;

import java.util.Map;

/**
 * A one-argument lambda over a captured value. kind 8: reads a palette colour, the captured map's
 * "#RRGGBB" entry for the key, as a colour; kind 18: whether the argument is the captured value.
 */
public final class KeyedLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object captured;
    public final byte kind;

    public KeyedLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    /** The lambda's result for key. */
    public Object lookup(Object key) {
        // For kind 8, captured must be a Map, and the value found for the key must be a hex string
        // that parseHexArgb accepts.
        if (kind == 8) {
            String hex = (String) MapHelpers.valueFor(key, (Map<?, ?>) captured);
            return new ColorValue(InsertAdapter.parseHexArgb(hex));
        }
        // Every kind other than 8 uses Objects.equals, so a null key matches a null captured
        // value.
        return java.util.Objects.equals(key, captured);
    }

    @Override
    public Object invoke(Object key) {
        return lookup(key);
    }
}

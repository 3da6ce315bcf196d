/*
 * An element carrying a float value, always keyed by ValueKind.FLOAT_KEYED.
 */
package unnamed;

public interface FloatKeyed extends ContextElement2 {
    float getFloatValue();

    @Override
    default ContextKey getKey() {
        return ValueKind.FLOAT_KEYED;
    }
}

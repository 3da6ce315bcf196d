/*
 * ValueProvider that reads a StateHolder's current value on each get. Indexes 0 to 3 unbox it as a
 * Number into a float; any other index returns it cast to Sample.
 */
package unnamed;

public final class ValueSupplier implements ValueProvider {
    public final byte index;
    public final StateHolder source;

    public ValueSupplier(StateHolder source, byte index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                StateHolder state = source;
                // A value that is not a Number fails here with ClassCastException. The float is
                // boxed to Float on return.
                return ((Number) state.getValue()).floatValue();
            }
            case 1: {
                StateHolder state = source;
                return ((Number) state.getValue()).floatValue();
            }
            case 2: {
                StateHolder state = source;
                return ((Number) state.getValue()).floatValue();
            }
            case 3: {
                StateHolder state = source;
                return ((Number) state.getValue()).floatValue();
            }
            default: {
                StateHolder pair = source;
                Sample value = (Sample) pair.getValue();
                long id = value.packedValue;
                return value;
            }
        }
    }
}

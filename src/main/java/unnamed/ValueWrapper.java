/*
 * Wraps one value and bases equality, hash and text on getValue, so a subclass that overrides
 * getValue changes all three together.
 */
package unnamed;

public class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    /**
     * The context is only null-checked; the value must be a Binding, or the cast throws
     * ClassCastException.
     */
    public ResolvedType createElement(Dispatcher4 context) {
        context.getClass();
        return ((Binding)this.value).getType();
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Object value = this.getValue();
            // Values are compared with Closeables.areEqual, and a non-wrapper counts as a null
            // value.
            ValueWrapper other1 = other instanceof ValueWrapper ? (ValueWrapper)other : null;
            if (!Closeables.areEqual(value, other1 != null ? other1.getValue() : null)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.getValue();
        // A null value hashes to 0.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(this.getValue());
    }
}

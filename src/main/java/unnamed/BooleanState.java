/*
 * Immutable State2 that always reports the boolean it was built with, boxed on each read.
 */
package unnamed;

public final class BooleanState implements State2 {
    public final boolean value;

    public BooleanState(boolean value) {
        super();
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}

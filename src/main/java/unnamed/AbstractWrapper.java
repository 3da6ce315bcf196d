/*
 * Abstract value wrapper that only passes its value to ValueWrapper.
 */
package unnamed;

public abstract class AbstractWrapper extends ValueWrapper {
    public AbstractWrapper(Object value) {
        super(value);
    }
}

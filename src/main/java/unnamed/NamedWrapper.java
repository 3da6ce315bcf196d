/*
 * Builds a description made of the simple class name, a colon and a space, then the wrapped
 * ClassRef's string form.
 */
package unnamed;

public final class NamedWrapper implements Describable
{
    public final ClassRef wrapped;
    
    public NamedWrapper(final ClassRef wrapped) {
        this.wrapped = wrapped;
    }
    
    @Override
    public final String describe() {
        return new StringBuilder(NamedWrapper.class.getSimpleName()).append(": ").append(this.wrapped).toString();
    }
}

/*
 * Binding factory whose mode sets the binding's shape: mode 0 passes `StreamReader.DEFAULT` and
 * true, and any other mode passes null and false. Both flag whether the value is null.
 */
package unnamed;

public final class ValueDescriptorFactory extends BindingFactory {
    public final byte mode;

    public ValueDescriptorFactory(NameResolver resolver, byte mode) {
        super(resolver);
        this.mode = mode;
    }

    @Override
    public final ValueBinding createBinding(Object value) {
        switch (this.mode) {
            case 0:
                ValueBinding binding = new ValueBinding(this, value, value == null, StreamReader.DEFAULT, null, true);
                return binding;
            default:
                return new ValueBinding(this, value, value == null, null, null, false);
        }
    }
}

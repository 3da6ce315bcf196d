/*
 * Static holder whose fields are built once, in the class initializer. The two dispatchers wrap
 * default singleton instances, and defaultCodec is a ValueDescriptorFactory built over a
 * DefaultValueProvider.
 */
package unnamed;

public abstract class SerializerRegistry2 {

    public static final ProvidedValue primaryDispatcher;

    public static final FixedValue secondaryDispatcher;

    public static final ValueDescriptorFactory defaultCodec;

    static {
        primaryDispatcher = new ProvidedValue(PrimaryDefault.INSTANCE);
        secondaryDispatcher = new FixedValue(SecondaryDefault.INSTANCE);
        DefaultValueProvider provider = new DefaultValueProvider((byte) 10);
        defaultCodec = new ValueDescriptorFactory(provider, (byte) 1);
    }
}

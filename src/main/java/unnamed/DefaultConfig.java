/*
 * Creates one shared ValueDescriptorFactory at class load, wrapping a DefaultValueProvider built
 * with byte 24 and passing byte 1.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final ValueDescriptorFactory DEFAULT_CONFIG;

    static {
        DefaultValueProvider provider = new DefaultValueProvider((byte)24);
        DEFAULT_CONFIG = new ValueDescriptorFactory(provider, (byte)1);
    }
}

/*
 * Holds one static LazyValue built from a ValueFactory when the class initialises.
 */
package unnamed;

public abstract class SerializerHolder2 {
    public static final LazyValue defaultSerializer;

    static {
        ValueFactory factory = new ValueFactory((byte) 29);
        defaultSerializer = new LazyValue(factory);
    }
}

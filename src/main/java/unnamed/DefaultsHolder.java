/*
 * Holds one shared ByteValue constant, DEFAULT, built from a fixed byte.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ByteValue DEFAULT = new ByteValue((byte) 14);
}

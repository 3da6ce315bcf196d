/*
 * Holds one shared ByteValue constant, DEFAULT, built from the byte 25.
 */
package unnamed;

public abstract class Defaults2 {
    public static final ByteValue DEFAULT = new ByteValue((byte)25);
}

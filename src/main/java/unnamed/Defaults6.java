/*
 * Holds a shared ByteValue of 5, built once when the class initialises.
 */
package unnamed;

public abstract class Defaults6 {
    public static final ByteValue defaultValue;

    static {
        defaultValue = new ByteValue((byte) 5);
    }
}

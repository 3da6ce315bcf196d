/*
 * Holds a shared default Version instance built from byte 10.
 */
package unnamed;

public abstract class Defaults5 {
   public static final Version DEFAULT_SERIALIZER = new Version((byte)10);
}

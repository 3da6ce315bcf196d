/*
 * Shares one Version instance, built from a fixed byte, as the default.
 */
package unnamed;

public abstract class DefaultCodecs {
    public static final  Version DEFAULT_CODEC = new Version((byte) 8);
}

/*
 * Two shared KeyLambda instances, built with byte variants 28 and 29.
 */
package unnamed;

public final class PlateKeys {
    public static final KeyLambda plateKeyTag = new KeyLambda((byte) 28);
    public static final KeyLambda plateAltKeyTag = new KeyLambda((byte) 29);
}

/*
 * Reads a system property once, at class load, and sets the flag only when the property is exactly
 * "true".
 */
package unnamed;

public abstract class SfgFlags {
    public static final boolean SFG_DISABLED;

    static {
        SFG_DISABLED = Closeables.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
    }
}

/*
 * Holds a shared singleton and the default ModeValue, both assigned once when the class is loaded.
 */
package unnamed;

public final class Defaults4 {
    public static final Defaults4 INSTANCE;
    public static final ModeValue DEFAULT_MODE;

    static {
        INSTANCE = new Defaults4();
        DEFAULT_MODE = ModeValue.DEFAULT;
    }
}

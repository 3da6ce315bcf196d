/*
 * Sets a zero default mode and calls Logger2.tag with ProcessUtils when the class loads.
 */
package unnamed;

public abstract class ProcessConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Logger2.tag("ProcessUtils");
    }
}

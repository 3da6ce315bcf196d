/*
 * Holds one log tag for foreground work, built once by Logger2.tagFor.
 */
package unnamed;

public abstract class WorkForegroundTag {
    public static final String tag;

    static {
        tag = Logger2.tagFor("WorkForegroundRunnable");
    }
}

// Stand-in for Compose runtime's runtime-warning hook (renamed).
package unnamed;

public interface Diagnostics {
    /** Reports a misuse of the runtime to Android's log and the app log. */
    static void warn(String message) {
        Closeables.log("W", "ComposeRuntime", message);
    }
}

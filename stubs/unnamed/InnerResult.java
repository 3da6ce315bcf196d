// Stand-in for androidx.activity.compose's ActivityResultLauncherHolder: holds the launcher the registry gave.
package unnamed;

/**
 * Lacks the real holder's launch and unregister, which act through launcher.
 */
public class InnerResult {
    /** The registered launcher, set by the register effect; null before registration. */
    public LauncherHolder launcher;
}

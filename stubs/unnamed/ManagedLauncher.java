// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher: launches through the holder's current launcher.
package unnamed;

public final class ManagedLauncher {
    public final LauncherHolder holder;
    /** The same launcher under the name the backup status section takes. */
    public final ResultWrapper wrapper;

    public ManagedLauncher(LauncherHolder holder) {
        this.holder = holder;
        this.wrapper = new ResultWrapper(holder);
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}

// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher: launches through the holder's current launcher.
package unnamed;

public final class ManagedLauncher {
    public final LauncherHolder holder;

    public ManagedLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}

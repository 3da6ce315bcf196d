// Stand-in for androidx.activity.compose's LocalActivityResultRegistryOwner (no default: the screen looks for the activity).
package unnamed;

public final class ResultRegistryLocals {
    public static final LocalKey owner = new LocalKey("LocalActivityResultRegistryOwner", null);

    private ResultRegistryLocals() {
    }
}

// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner (renamed): the owner tagged in the view tree.
package unnamed;

import android.view.View;

public final class RegistryOwnerLookup {
    private RegistryOwnerLookup() {
    }

    /** The saved-state registry owner tagged on view or its nearest tagged parent (R.id.view_tree_saved_state_registry_owner). */
    public static Object findRegistryOwner(View view) {
        return Utf8Codec.findTag(view, 2131099755);
    }
}

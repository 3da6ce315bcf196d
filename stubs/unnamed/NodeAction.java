// Stand-in glue for Compose UI's pointer-input modifiers: a modifier that acts on the node view it is set on (Renderer.applyToNode).
package unnamed;

import android.view.View;

public interface NodeAction {
    /** Binds this modifier's behaviour (a click handler) to node. */
    void applyTo(View node);
}

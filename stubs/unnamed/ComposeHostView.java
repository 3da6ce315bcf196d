// Stand-in for Compose UI's ComposeView: the Android view that hosts a composition.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children are the views its composition emits. setContent composes at once;
 * state changes compose again on the main looper.
 */
public class ComposeHostView extends FrameLayout {
    private final Renderer renderer;
    private Object parentContext;

    public ComposeHostView(Context context) {
        super(context);
        this.renderer = new Renderer(this);
    }

    /** Sets the composable content (taking the renderer and changed flags) and composes it. */
    public void setContent(Object content) {
        // Composes at once even when detached; Compose's ComposeView waits until it is attached to
        // a window.
        renderer.setContent(content);
    }

    /** The parent composition context; this stand-in keeps it but composes on its own. */
    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public Object getParentCompositionContext() {
        return parentContext;
    }

    /** Drops the composition and its views. */
    public void disposeComposition() {
        renderer.dispose();
    }

    public Renderer getRenderer() {
        return renderer;
    }
}

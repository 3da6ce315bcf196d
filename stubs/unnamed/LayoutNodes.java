// Stand-in for Compose UI's ComposeUiNode.Constructor (the layout node factory inline layouts pass to createNode).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LayoutNodes {
    /**
     * Makes no view itself: given a factory result that is no view, Renderer.createNode makes the
     * node a vertical LinearLayout, which the measure policy set on it may turn horizontal.
     */
    public static final Function0<Object> FACTORY = () -> null;

    private LayoutNodes() {
    }
}

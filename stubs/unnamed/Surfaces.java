// Stand-in for Compose material's Surface as a renamed slot lambda calls it: shows what content emits in a box
// (see ComposeViews); modifier, shape, colours and elevation take no part in this renderer.
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    public static void draw(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
                            ComposeLambda content, Renderer renderer, int changed, int defaults) {
        ComposeViews.box(() -> Renderer.invokeComposable(content, null, renderer, 0), renderer);
    }
}

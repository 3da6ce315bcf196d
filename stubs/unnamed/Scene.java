// Stand-in for Compose foundation's Box(modifier) without content; this renderer shows an empty box.
package unnamed;

public final class Scene {
    private Scene() {
    }

    public static void box(Object modifier, Renderer renderer, int changed) {
        // modifier is ignored here, whereas Compose's Box(modifier) applies it to the box.
        ComposeViews.box(() -> { }, renderer);
    }
}

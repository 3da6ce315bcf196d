// Stand-in for Compose foundation's Box(modifier) without content, as the printer colour dot draws it; this renderer shows an empty box.
package unnamed;

public final class BlockView {
    private BlockView() {
    }

    public static void render(Object modifier, Renderer renderer, int changed) {
        // The modifier is ignored, so unlike Compose's Box nothing it sets, such as size or
        // background, is applied.
        ComposeViews.box(() -> { }, renderer);
    }
}

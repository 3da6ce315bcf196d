// Stand-in for Compose material's Text as the screens call it under this name.
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    /** Material Text: shows text as a TextView (see ComposeViews); modifier and style are not used by this renderer. */
    public static void text(String text, Object modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Renderer renderer,
                            int changed, int changed1, int defaults) {
        // Size, spacing, lineHeight, overflow, softWrap and minLines are dropped too.
        ComposeViews.text(text, color, maxLines, defaults, renderer);
    }
}

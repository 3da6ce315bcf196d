// Stand-in for Compose material's Text as the backup and palette sections call it (showText, text).
package unnamed;

public final class Dialog {
    private Dialog() {
    }

    /** Material Text: shows text as a TextView (see ComposeViews); modifier and style are not used by this renderer. */
    public static void showText(String text, Object modifier, long color, long fontSize, long letterSpacing,
                                long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                                Renderer renderer, int changed, int changed1, int defaults) {
        // fontSize, letterSpacing, lineHeight, overflow, softWrap and minLines are ignored too,
        // though Material Text applies them.
        ComposeViews.text(text, color, maxLines, defaults, renderer);
    }

    /** Material Text under its other name here. */
    public static void text(String text, Object modifier, long color, long fontSize, long letterSpacing,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                            Renderer renderer, int changed, int changed1, int defaults) {
        ComposeViews.text(text, color, maxLines, defaults, renderer);
    }
}

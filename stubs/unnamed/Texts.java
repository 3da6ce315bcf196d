// Stand-in for Compose material's Text as the screens call it under this name.
package unnamed;

public final class Texts {
    private Texts() {
    }

    /** Material Text: shows text as a TextView (see ComposeViews); modifier and style are not used by this renderer. */
    public static void text(String text, Object modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Renderer renderer,
                            int changed, int changed1, int defaults) {
        // Unlike Material Text, fontSize, letterSpacing, lineHeight, overflow, softWrap and
        // minLines have no effect here.
        ComposeViews.text(text, color, maxLines, defaults, renderer);
    }

    /** Kotlin's CharSequence.endsWith(char): true when text ends with ch. */
    public static boolean endsWith(String text, char ch) {
        return kotlin.text.StringsKt.endsWith(text, ch, false);
    }
}

// Stand-in for the Kotlin standard library's Intrinsics.areEqual, merged with Compose material's TextButton and IconButton.
package unnamed;

import java.util.Objects;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Compose material's TextButton (merged here): a Button calling onClick, labelled with the texts content emits. */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                  Object elevation, Object border, Object contentPadding, Object content,
                                  Renderer renderer, int changed, int defaults) {
        // Only onClick, enabled and content reach the button; modifier, shape, colours, elevation,
        // border and padding are ignored, while Compose's TextButton applies them.
        ComposeViews.button(onClick, ComposeViews.enabledOrDefault(enabled, defaults), content, renderer);
    }

    /** Compose material's IconButton (merged here): a Button calling onClick, named by the texts its content emits. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object shape,
                                  Object interactionSource, Object tooltip, Object content, Renderer renderer,
                                  int changed, int defaults) {
        ComposeViews.button(onClick, ComposeViews.enabledOrDefault(enabled, defaults), content, renderer);
    }

    /** An ISO-8601 timestamp (with offset or Z) as epoch milliseconds; null when the text is none. */
    public static Long parseTimestamp(String text) {
        return ResultUtils.parseEpoch(text);
    }

    /** The view's parent (a ViewParent, not always a View). */
    public static Object parentOf(android.view.View view) {
        return view.getParent();
    }

    /** Kotlin's JsonObject(first + second): first's entries, then second's, a key of second replacing first's. */
    public static JsonObject merge(JsonObjectNode first, JsonObjectNode second) {
        return CapacityUtils.merge(first, second);
    }
}

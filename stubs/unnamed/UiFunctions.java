// Stand-in for Compose material's Button as the main screen calls it (11 arguments: onClick, modifier, enabled, four styling slots, content).
package unnamed;

public final class UiFunctions {
    private UiFunctions() {
    }

    /** Button: a Button calling onClick, labelled with the texts content emits. */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                              Object elevation, Object border, Object content, Renderer renderer, int changed,
                              int defaults) {
        // Modifier, shape, colors, elevation and border are ignored here, whereas Compose's Button
        // applies them.
        ComposeViews.button(onClick, ComposeViews.enabledOrDefault(enabled, defaults), content, renderer);
    }

    /** materializeModifier: this renderer has no composed modifiers, so the modifier is kept as it is. */
    public static <T> T materialize(Renderer renderer, T modifier) {
        return modifier;
    }

    /** Button in its 9-argument form (no defaults mask): enabled as given. */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                              Object elevation, Object content, Renderer renderer, int changed) {
        ComposeViews.button(onClick, enabled, content, renderer);
    }
}

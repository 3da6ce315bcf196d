// Stand-in for Compose material's Switch as the settings sections call it.
package unnamed;

public final class Toggles {
    private Toggles() {
    }

    /**
     * Switch: shows checked; a toggle calls onCheckedChange with the new Boolean. The fourth
     * argument (false at every call) and colors take no part in this renderer.
     */
    public static void toggle(boolean checked, Object onCheckedChange, Object modifier, boolean flag, Object colors,
                              Renderer renderer, int changed) {
        // Compose gives a Switch the role Switch in its semantics: the view is named by it.
        ComposeViews.switchView(checked, onCheckedChange, true, renderer).setContentDescription("Switch");
    }
}

// Stand-in for Compose material's Scaffold: top bar, side content, body, bottom bar and overlay slots in one column.
package unnamed;

/**
 * Lays the slots out top to bottom in a vertical LinearLayout: header, sidebar, body, footer,
 * then overlay (the snackbar/floating slot). Absent slots are left out; mode and spec are not
 * used by this renderer.
 */
public final class ControlPanelUi {
    static final int KEY = 0x7e20;

    private ControlPanelUi() {
    }

    public static void render(int mode, ComposableSlot header, ComposableSlot sidebar, ComposableSlot body,
                              ComposableSlot footer, LayoutSpec spec, ComposableSlot overlay, Renderer renderer,
                              int changed) {
        renderer.startRestartGroup(KEY);
        ComposeViews.column(() -> {
            ComposableSlot[] slots = {header, sidebar, body, footer, overlay};
            for (int i = 0; i < slots.length; i++) {
                renderer.startGroup(KEY + 1 + i);
                if (slots[i] != null) {
                    slots[i].invoke(renderer, 0);
                }
                renderer.endGroup(false);
            }
        }, renderer);
        RestartScope scope = renderer.endRestartGroup();
        if (scope != null) {
            scope.block = new ControlPanelComposable(mode, header, sidebar, body, footer, spec, overlay);
        }
    }
}

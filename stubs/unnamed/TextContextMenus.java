// Stand-in for Compose foundation's platform text context menu popup (renamed): shows a session's menu items.
package unnamed;

public final class TextContextMenus {
    private TextContextMenus() {
    }

    /**
     * Shows data's items for session. This renderer does no text selection, so it opens no text
     * context menus: nothing is emitted.
     */
    public static void render(ChannelHolder session, ContextMenuData data, Renderer renderer, int changed) {
    }
}

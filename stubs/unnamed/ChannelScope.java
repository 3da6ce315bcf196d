// Stand-in for Compose foundation's TextContextMenuDataProvider (renamed): the source of a text context menu's items.
package unnamed;

public interface ChannelScope {
    /** The menu's current items. */
    ContextMenuData data();
}

// Stand-in for Compose foundation's TextContextMenuDataProvider (renamed): the source of a text context menu's items; no members called.
package unnamed;

public interface ChannelScope {
}

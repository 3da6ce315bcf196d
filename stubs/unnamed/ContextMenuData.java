// Stand-in for Compose foundation's TextContextMenuData (renamed): the items of a text context menu; no members called.
package unnamed;

public interface ContextMenuData {
}

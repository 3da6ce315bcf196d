/*
 * Holds one printer's dot colour for a list row as a packed long.
 */
package unnamed;

/** A printer as a list row shows it: its colour dot's colour (packed as Compose's Color). */
public final class ViewItem {
    public final long color;

    public ViewItem(long color) {
        this.color = color;
    }
}

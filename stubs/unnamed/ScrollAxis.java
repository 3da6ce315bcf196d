// Stand-in for Compose foundation's Orientation (renamed): the axis a field scrolls along.
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal
}

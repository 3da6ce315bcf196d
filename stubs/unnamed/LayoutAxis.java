// Stand-in for Compose foundation's fill/wrap Direction (renamed): the axes a size modifier acts on.
package unnamed;

public enum LayoutAxis {
    Vertical,
    Horizontal,
    Both
}

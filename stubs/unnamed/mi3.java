// Stand-in for Compose foundation's Orientation (renamed).
package unnamed;

public enum mi3 {
    Vertical,
    Horizontal
}

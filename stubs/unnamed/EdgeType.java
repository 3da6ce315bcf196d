// Stand-in for Compose UI's WindowInsetsRulers (renamed): the rulers of one kind of window insets.
package unnamed;

public interface EdgeType {
}

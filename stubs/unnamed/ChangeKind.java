// Stand-in for Compose's layout invalidation kinds, in the order dispatchByLevel routes them.
package unnamed;

public enum ChangeKind {
    MEASURE,
    LOOKAHEAD_MEASURE,
    LAYOUT,
    LOOKAHEAD_LAYOUT
}

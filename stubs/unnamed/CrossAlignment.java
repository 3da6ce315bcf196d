// Stand-in for Compose foundation's CrossAxisAlignment (renamed): where a child sits across a row.
package unnamed;

public interface CrossAlignment {
    /** The child's cross-axis offset in a line of layoutSize for a child of childSize. */
    int offset(int layoutSize, int childSize, ArrangementMode mode);
}

// Stand-in for Compose UI's Measurable as a layout's measure lambda receives it: measured under constraints into a placeable.
package unnamed;

public interface ConstraintSolver {
    ConstraintSet solve(long constraints);
}

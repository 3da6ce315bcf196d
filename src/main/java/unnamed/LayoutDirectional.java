/*
 * A density scope that also reports whether it is shown and its layout direction.
 */
package unnamed;

public interface LayoutDirectional extends DensityScope {
	boolean isShown();

	LayoutDirectionKind getLayoutDirection();
}

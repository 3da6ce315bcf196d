// Stand-in for Compose UI's TouchBoundsExpansion, the optional bounds expansion of a pointer hover icon node.
package unnamed;

public final class HoverIconOptions {
}

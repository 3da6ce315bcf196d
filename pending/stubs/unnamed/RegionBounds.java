// Stand-in for a renamed library class (RegionBounds).
package unnamed;

public class RegionBounds {
}

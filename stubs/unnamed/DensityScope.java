// Stand-in for Compose UI's Density scope.
package unnamed;

public interface DensityScope {
}

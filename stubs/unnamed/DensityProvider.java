// Stand-in for Compose UI's Density: scale of dp and sp to pixels.
package unnamed;

public interface DensityProvider {
}

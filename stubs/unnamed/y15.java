// Stand-in for a renamed library provider type returned by ProviderSource.getProvider.
package unnamed;

public interface y15 {
}

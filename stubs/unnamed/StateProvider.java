// Stand-in for the renamed Compose runtime interface that LazyStateHolder implements; it declares nothing it calls.
package unnamed;

public interface StateProvider {
}

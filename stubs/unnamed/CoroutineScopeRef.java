// Stand-in for kotlinx.coroutines CoroutineScope under a renamed name.
package unnamed;

public interface CoroutineScopeRef extends kotlinx.coroutines.CoroutineScope {
}

// Stand-in for kotlinx.coroutines CoroutineScope as the service holds it.
package unnamed;

public interface ServiceScope extends kotlinx.coroutines.CoroutineScope {
}

// Stand-in for kotlinx.coroutines.CoroutineDispatcher as a type (renamed): what the dispatchers here are.
package unnamed;

public interface Dispatcher {
}

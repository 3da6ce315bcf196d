// Stand-in for kotlinx.coroutines.CoroutineScope (renamed): the real scope under the name the merged code uses.
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

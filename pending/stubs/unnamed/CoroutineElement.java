// Stand-in for kotlinx.coroutines' CoroutineScope as the merged code sees it.
package unnamed;

public interface CoroutineElement {
}

// Stand-in for the renamed kotlin.coroutines CoroutineContext under the name a blocking coroutine takes it.
package unnamed;

public interface JobContext extends kotlin.coroutines.CoroutineContext {
}

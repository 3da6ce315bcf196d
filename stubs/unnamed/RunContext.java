// Stand-in for the renamed kotlin.coroutines CoroutineContext under the names get/plus are called by here.
package unnamed;

public interface RunContext extends kotlin.coroutines.CoroutineContext {
    /** The element stored under key, or null. */
    Element find(Key<?> key);

    /** This context with element added (replacing one under the same key). */
    RunContext with(Element element);
}

// Stand-in for the renamed kotlin.coroutines CoroutineContext.Element.
package unnamed;

public interface ContextElement2 extends aj0 {
}

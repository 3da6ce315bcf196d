// Stand-in for kotlin.coroutines.CombinedContext (renamed): a context holding more than one element.
package unnamed;

public abstract class VisitableGroup implements Visitable {
}

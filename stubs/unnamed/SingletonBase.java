// Stand-in for a renamed library base class of shared singletons.
package unnamed;

public abstract class SingletonBase {
}

/*
 * Action that takes two arguments and returns a result.
 */
package unnamed;

public interface CoroutineBlock extends Action {
   Object invoke(Object p0, Object p1);
}

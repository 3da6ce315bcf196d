// Stand-in for kotlin.reflect.KClass (renamed): a classifier with its qualified name K; only the members the app calls.
package unnamed;

public interface w32 extends l42 {

    String K();
}

// Stand-in for a renamed composable lambda type with a receiver scope, called through A; Kotlin's Function3 serves the call.
package unnamed;

public interface rh1 extends kotlin.jvm.functions.Function3 {
    Object A(Object scope, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return A(scope, composer, changed);
    }
}

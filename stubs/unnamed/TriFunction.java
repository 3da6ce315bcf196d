// Stand-in for a composable lambda type with a receiver scope ((scope, composer, changed) -> Unit, Kotlin's Function3).
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3 {
}

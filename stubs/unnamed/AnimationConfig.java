// Stand-in for AnimatedVisibility's content lambda type ((scope, composer, changed) -> Unit, Kotlin's Function3).
package unnamed;

public interface AnimationConfig extends kotlin.jvm.functions.Function3 {
}

// Stand-in for the Compose runtime's composable lambda type as the settings sections take it (content with a column scope).
package unnamed;

public interface ComposableBody extends kotlin.jvm.functions.Function3 {
}

// Stand-in for a Compose slot parameter (@Composable () -> Unit): a composable called with the renderer and changed flags.
package unnamed;

public interface ComposableSlot extends CoroutineBlock {
}

// Stand-in for the Compose runtime's ComposeNodeLifecycleCallback (renamed): a node told when it is released; no members called.
package unnamed;

public interface ItemEvent {
}

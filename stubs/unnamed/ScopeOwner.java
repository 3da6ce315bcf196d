// Stand-in for Compose animation's ExitTransition (renamed), as AnimatedVisibility takes it; no members called.
package unnamed;

public class ScopeOwner {
}

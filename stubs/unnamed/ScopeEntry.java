// Stand-in for the Compose runtime's PausedCompositionRemembers (renamed): what a paused scope remembered.
package unnamed;

public interface ScopeEntry {
}

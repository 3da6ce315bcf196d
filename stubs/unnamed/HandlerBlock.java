// Stand-in for the handler a Ktor plugin hook runs.
package unnamed;

public interface HandlerBlock {
}

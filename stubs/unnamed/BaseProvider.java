// Stand-in for the Compose runtime's base provider/state interface.
package unnamed;

public interface BaseProvider {
}

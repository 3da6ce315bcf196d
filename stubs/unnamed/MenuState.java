// Stand-in for a renamed state holder a menu or panel composable shows; no members called.
package unnamed;

public interface MenuState {
}

// Stand-in for a renamed composable member that shows a menu from its MenuState (its restart lambda re-runs it).
package unnamed;

public interface MenuRenderer {
    void render(MenuState state, Renderer renderer, int changed);
}

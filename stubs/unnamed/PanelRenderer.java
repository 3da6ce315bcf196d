// Stand-in for a renamed composable member that shows a panel from a MenuState (its restart lambda re-runs it).
package unnamed;

public interface PanelRenderer {
    void render(MenuState state, Renderer renderer, int changed);
}

// Stand-in for a renamed composable member that shows one ViewItem (its restart lambda re-runs it).
package unnamed;

public interface ItemRenderer {
    void render(ViewItem item, Renderer renderer, int changed);
}

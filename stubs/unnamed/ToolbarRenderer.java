// Stand-in for a renamed composable member (the toolbar) that shows what a DocumentBackup holds (its restart lambda re-runs it).
package unnamed;

public interface ToolbarRenderer {
    void render(DocumentBackup backup, Renderer renderer, int changed);
}

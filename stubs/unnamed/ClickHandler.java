// Stand-in for Compose's LinkInteractionListener (renamed): called when a link is clicked.
package unnamed;

public interface ClickHandler {
}

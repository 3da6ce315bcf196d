// Stand-in for Compose's PopupLayout: a popup whose position a provider computes.
package unnamed;

public class PopupLayout {
    public TimeStepper positionProvider;
    public int updates;
    /** The layout direction of the popup's parent, which the provider is given. */
    public LayoutDirectionKind direction;

    public void setPositionProvider(TimeStepper provider) {
        this.positionProvider = provider;
    }

    /** Asks for the position to be computed again. */
    public void updatePosition() {
        // Only counts the request, unlike Compose, which recomputes the position and moves the
        // popup window.
        updates++;
    }
}

// Stand-in for the hover and focus state of a Compose indication.
package unnamed;

public final class HighlightState {
    public final State hovered;
    public final State focused;

    public HighlightState(State hovered, State focused) {
        this.hovered = hovered;
        this.focused = focused;
    }
}

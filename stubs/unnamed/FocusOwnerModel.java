// Stand-in for Compose's FocusOwner: moves focus in a direction.
package unnamed;

public interface FocusOwnerModel {
    /** Moves focus by the direction code (1 next, 2 previous); true when focus moved. */
    boolean moveFocus(int direction, boolean wrap);
}

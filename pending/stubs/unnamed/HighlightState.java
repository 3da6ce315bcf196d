// Stand-in for a renamed library class (HighlightState).
package unnamed;

public class HighlightState {
}

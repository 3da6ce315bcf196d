// Stand-in for a renamed library piece (FocusimpleStateModifierNode); only the members the app calls.
package unnamed;

public class FocusimpleStateModifierNode {
}

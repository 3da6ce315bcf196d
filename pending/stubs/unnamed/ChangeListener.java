// Stand-in for a renamed library piece: ChangeListener.
package unnamed;

public class ChangeListener {
}

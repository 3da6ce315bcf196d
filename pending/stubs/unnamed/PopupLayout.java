// Stand-in for a renamed library class (PopupLayout).
package unnamed;

public class PopupLayout {
}

// Stand-in for a renamed library class (ViewStateHolder).
package unnamed;

public class ViewStateHolder {
}

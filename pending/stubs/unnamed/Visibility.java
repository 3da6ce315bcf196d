// Stand-in for a renamed library class (Visibility).
package unnamed;

public class Visibility {
}

// Stand-in for a renamed library class (SizeConstraints).
package unnamed;

public class SizeConstraints {
}

// Stand-in for a renamed library class (JustTypeOwner).
package unnamed;

public class JustTypeOwner {
}

// Stand-in for a renamed library class (Annotations).
package unnamed;

public class Annotations {
}

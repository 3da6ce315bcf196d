// Stand-in for a renamed library class (Dispatchers).
package unnamed;

public class Dispatchers {
}

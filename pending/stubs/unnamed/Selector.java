// Stand-in for a renamed library class (Selector).
package unnamed;

public class Selector {
}

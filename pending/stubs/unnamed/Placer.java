// Stand-in for a renamed library class (Placer).
package unnamed;

public class Placer {
}

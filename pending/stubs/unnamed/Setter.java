// Stand-in for a renamed library class (Setter).
package unnamed;

public class Setter {
}

// Stand-in for a renamed library class (Getter).
package unnamed;

public class Getter {
}

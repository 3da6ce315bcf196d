// Stand-in for a renamed library class (Key2).
package unnamed;

public class Key2 {
}

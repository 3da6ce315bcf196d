// Stand-in for a renamed library class (KeyedRegistry).
package unnamed;

public class KeyedRegistry {
}

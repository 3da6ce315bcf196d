// Stand-in for a renamed library class (Cache).
package unnamed;

public class Cache {
}

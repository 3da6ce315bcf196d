// Stand-in for a renamed library class (Tombstone).
package unnamed;

public class Tombstone {
}

// Stand-in for a renamed library piece: Deferred2.
package unnamed;

public class Deferred2 {
}

// Stand-in for a renamed library class (Deferred).
package unnamed;

public class Deferred {
}

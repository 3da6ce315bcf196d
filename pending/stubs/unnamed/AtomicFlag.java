// Stand-in for a renamed library piece: AtomicFlag.
package unnamed;

public class AtomicFlag {
}

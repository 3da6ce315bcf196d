// Stand-in for the Kotlin standard library's Pair under another renamed name; the same pair as KeyPair.
package unnamed;

public final class Pair<A, B> extends KeyPair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}

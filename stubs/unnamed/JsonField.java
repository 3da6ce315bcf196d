// Stand-in for the Kotlin standard library's Pair under the name most files use; the same pair as KeyPair.
package unnamed;

public final class JsonField<A, B> extends KeyPair<A, B> {
    public JsonField(A first, B second) {
        super(first, second);
    }
}

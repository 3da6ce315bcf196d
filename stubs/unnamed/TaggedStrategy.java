// Stand-in for kotlin-reflect's storage recursion strategy (kind picks it).
package unnamed;

public final class TaggedStrategy {
    public final byte kind;

    public TaggedStrategy(byte kind) {
        this.kind = kind;
    }
}

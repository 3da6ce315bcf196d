// Stand-in for a kotlin-reflect factory lambda (kind picks what it makes).
package unnamed;

public final class TaggedFactory {
    public final byte kind;

    public TaggedFactory(byte kind) {
        this.kind = kind;
    }
}

// Stand-in for a merged library lambda class; kind selects its role.
package unnamed;

public final class ParserFactory {
    public final byte kind;

    public ParserFactory(byte kind) {
        this.kind = kind;
    }
}

// Stand-in for a renamed library (merged) class whose byte selects its variant (versions, codecs, keys).
package unnamed;

public final class Version implements ContextKey {
    public final byte kind;

    public Version(byte kind) {
        this.kind = kind;
    }
}

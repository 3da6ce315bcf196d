// Stand-in for a renamed library (merged) class whose byte selects its variant (shared markers and defaults).
package unnamed;

public final class pz4 implements ss0 {
    public final byte kind;

    public pz4(byte kind) {
        this.kind = kind;
    }
}

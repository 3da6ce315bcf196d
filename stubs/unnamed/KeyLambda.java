// Stand-in for a renamed library (merged) lambda class whose byte selects its variant; used as key tags.
package unnamed;

public final class KeyLambda {
    public final byte kind;

    public KeyLambda(byte kind) {
        this.kind = kind;
    }
}

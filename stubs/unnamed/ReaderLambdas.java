// Stand-in for a renamed lambda class of merged kinds; kind 6 configures a JSON format (the defaults).
package unnamed;

public final class ReaderLambdas {
    public final byte kind;

    public ReaderLambdas(byte kind) {
        this.kind = kind;
    }
}

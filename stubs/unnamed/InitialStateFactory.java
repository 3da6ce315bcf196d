// Stand-in for the renamed Compose runtime value that LazyStateHolder's default slot starts with: keeps its kind.
package unnamed;

public final class InitialStateFactory {
    public final int kind;

    public InitialStateFactory(int kind) {
        this.kind = kind;
    }
}

// Stand-in for Compose UI's currentValueOf(local) on a modifier node.
package unnamed;

public final class ScopeValues {
    private ScopeValues() {
    }

    public static Object get(ProviderScope scope, Object local) {
        return scope.currentValueOf(local);
    }
}

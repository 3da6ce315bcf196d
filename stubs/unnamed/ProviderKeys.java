// Stand-in for a renamed Compose composition local: the dispatcher a modifier node reads from its place (none by default).
package unnamed;

public final class ProviderKeys {
    public static final LocalKey dispatcher = new LocalKey("LocalDispatcher", () -> null);

    private ProviderKeys() {
    }
}

// Stand-in for a renamed Compose composition local: the session a modifier node reads from its place (none by default).
package unnamed;

public final class ProviderSlots {
    public static final LocalKey sessionKey = new LocalKey("LocalSession", () -> null);

    private ProviderSlots() {
    }
}

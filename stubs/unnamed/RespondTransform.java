// Stand-in for the context factory Ktor's PluginBuilder passes for Respond hooks (renamed).
package unnamed;

public final class RespondTransform {
    public static final RespondTransform INSTANCE = new RespondTransform();

    private RespondTransform() {
    }
}

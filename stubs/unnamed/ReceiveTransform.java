// Stand-in for the context factory Ktor's PluginBuilder passes for Receive hooks (renamed).
package unnamed;

public final class ReceiveTransform {
    public static final ReceiveTransform INSTANCE = new ReceiveTransform();

    private ReceiveTransform() {
    }
}

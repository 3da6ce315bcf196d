// Stand-in for Compose foundation's BringIntoViewSpec.Companion.
package unnamed;

public final class StandardServicesHolder {
    public static final StandardServicesHolder INSTANCE = new StandardServicesHolder();

    private StandardServicesHolder() {
    }
}

// Stand-in for Compose foundation's DefaultBringIntoViewSpec, the bring-into-view spec of devices other than TV.
package unnamed;

public final class StandardServices {
    /** The default spec (BringIntoViewSpec.Companion.DefaultBringIntoViewSpec). */
    public static final StandardServices dataStore = new StandardServices();

    private StandardServices() {
    }
}

// Stand-in for the renamed kotlinx.serialization singleton that SerializerRegistry2's primaryDispatcher holds.
package unnamed;

public final class PrimaryDefault {
    public static final PrimaryDefault INSTANCE = new PrimaryDefault();

    private PrimaryDefault() {
    }
}

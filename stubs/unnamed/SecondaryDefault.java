// Stand-in for the renamed kotlinx.serialization singleton that SerializerRegistry2's secondaryDispatcher holds.
package unnamed;

public final class SecondaryDefault {
    public static final SecondaryDefault INSTANCE = new SecondaryDefault();

    private SecondaryDefault() {
    }
}

// Stand-in for kotlin-reflect's default Java resolver settings handed to a package fragment provider.
package unnamed;

public final class ResolverDefaults {
    public static final Object DEFAULT = new Object();

    private ResolverDefaults() {
    }
}

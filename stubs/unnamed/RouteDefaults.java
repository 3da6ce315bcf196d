// Stand-in for the defaults Ktor's server-sent-events routes start from.
package unnamed;

public final class RouteDefaults {
    public static final RouteSettings SETTINGS = new RouteSettings(0L);

    private RouteDefaults() {
    }
}

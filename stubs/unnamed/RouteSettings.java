// Stand-in for the default settings of Ktor's server-sent-events routes (heartbeat off, no serializer).
package unnamed;

public final class RouteSettings {
    public final long heartbeatMillis;

    public RouteSettings(long heartbeatMillis) {
        this.heartbeatMillis = heartbeatMillis;
    }
}

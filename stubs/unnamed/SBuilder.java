// Stand-in for one raw MQTT message as the capture records it: direction and payload.
package unnamed;

public final class SBuilder {
    public final Direction direction;
    public final String payload;

    public SBuilder(Direction direction, String payload) {
        this.direction = direction;
        this.payload = payload;
    }
}

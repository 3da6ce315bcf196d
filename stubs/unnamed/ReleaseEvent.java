// Stand-in for the release event of a Compose interaction source.
package unnamed;

public final class ReleaseEvent {
    public final Object press;

    public ReleaseEvent(Object press) {
        this.press = press;
    }
}

// Stand-in for a text selection handle's semantics info (mode, position, anchor, visible); only the members the app calls.
package unnamed;

public final class FlowRequest {

    public final ReadMode mode;
    public final long position;
    public final Priority anchor;
    public final boolean visible;

    public FlowRequest(ReadMode mode, long position, Priority anchor, boolean visible) {
        this.mode = mode;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}

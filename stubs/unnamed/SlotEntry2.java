// Stand-in for the Compose runtime's slot-table Anchor: a group location, negative when counted from the end.
package unnamed;

public final class SlotEntry2 {
    public int location;

    public SlotEntry2(int location) {
        this.location = location;
    }
}

// Stand-in for the Compose runtime's SlotReader (renamed) as a group is deactivated: the group's bounds and the read position.
package unnamed;

public final class GroupReader {
    public int groupStart;
    public int groupEnd;
    public int currentIndex;

    /** skipToGroupEnd: moves the read position to the end of the current group. */
    public void skipToEnd() {
        currentIndex = groupEnd;
    }
}

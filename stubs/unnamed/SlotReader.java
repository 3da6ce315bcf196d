// Stand-in for Compose runtime's SlotReader (renamed): reads the groups of a slot table.
package unnamed;

public final class SlotReader {
    /** The group fields, five ints per group; the size is at offset 3. */
    public final int[] groups;
    /** The group the reader is in, or -1 outside any group. */
    public int currentGroup = -1;

    public SlotReader(int[] groups) {
        this.groups = groups;
    }

    /** The size (itself and its descendants) of the group at index. */
    public int groupSize(int[] groups, int index) {
        return groups[index * 5 + 3];
    }
}

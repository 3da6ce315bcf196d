// Stand-in for the Compose runtime's SlotTable (renamed), as an insert reads it.
package unnamed;

public interface gs4 {
    /** anchorIndex: the group index anchor marks in this table. */
    int a(SlotEntry2 anchor);
}

// Stand-in for the Compose runtime's SlotWriter (renamed) as a group's removal walks its slots: records a slot leaving at its index.
package unnamed;

public interface ItemScope {
    void record(int index, Object slot);

    /** beginInsert: starts inserting groups at the current position. */
    void d();

    /** moveFrom: moves the group at index of table into the insert position. */
    void z(gs4 table, int index);

    /** endInsert: ends the insertion begun by d. */
    void j();

    /** The writer's operation that takes no argument, as FlushingStage applies it. */
    void flush();
}

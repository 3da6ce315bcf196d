// Stand-in for the Compose runtime's SlotWriter (renamed) as a group's removal walks its slots: records a slot leaving at its index.
package unnamed;

public interface ItemScope {
    void record(int index, Object slot);
}

/*
 * A Container that also exposes a GroupTable through getTable.
 */
package unnamed;

public interface SlotProvider extends Container {
    GroupTable getTable();
}

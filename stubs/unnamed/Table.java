// Stand-in for the Compose runtime's ChangeList (renamed): the operations recorded for the slot table.
package unnamed;

public final class Table {
    public final OperationStack ops = new OperationStack();
}

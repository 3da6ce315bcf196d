// Stand-in for a renamed WorkManager DAO query lambda: kind 0 is SystemIdInfoDao.getSystemIdInfo(workSpecId,
// generation) run on a connection.
package unnamed;

public final class GenerationalIdQuery implements Callback2 {
    public final String workSpecId;
    public final int generation;
    public final byte kind;

    public GenerationalIdQuery(String workSpecId, int generation, byte kind) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.kind = kind;
    }

    /** The system id row of the work spec's generation, or null when there is none. */
    @Override
    public Object invoke(Object obj) {
        if (kind != 0) {
            throw new UnsupportedOperationException("GenerationalIdQuery kind " + kind + " is not served");
        }
        DatabaseConnection connection = (DatabaseConnection) obj;
        QueryStatement statement = connection.prepareStatement("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        try {
            statement.bindString(1, workSpecId);
            statement.bindLong(2, generation);
            int idColumn = ColumnIndexes.indexOf(statement, "work_spec_id");
            int generationColumn = ColumnIndexes.indexOf(statement, "generation");
            int systemIdColumn = ColumnIndexes.indexOf(statement, "system_id");
            if (!statement.step()) {
                return null;
            }
            return new SystemIdRecord(statement.getString(idColumn), (int) statement.getLong(generationColumn),
                    (int) statement.getLong(systemIdColumn));
        } finally {
            statement.close();
        }
    }
}

// Stand-in for the renamed Ktor PipelinePhaseRelation (base of a phase's placement relative to another).
package unnamed;

public abstract class ChangeCounter {

    /** Rows changed by the connection's last statement (Room's getTotalChangedRows, merged here). */
    public static int countChanges(DatabaseConnection connection) {
        QueryStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }

    /** Rows changed by the connection's last statement, as countChanges gives them. */
    public static int changedRows(DatabaseConnection connection) {
        return countChanges(connection);
    }

    /** Rows changed by the connection's last statement, as countChanges gives them. */
    public static int count(DatabaseConnection connection) {
        return countChanges(connection);
    }

    /** A new job to parent a scope's coroutines (kotlinx.coroutines Job()). */
    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    /**
     * Compose foundation's default text context menu items (merged here), as labels: cut and copy
     * for a non-empty selection (cut only while focused), paste while focused, select all unless
     * the whole text is selected.
     */
    public static void addDefaultItems(ClassifierResultHolder scope, android.content.Context context, boolean focused,
                                       String text, long selection) {
        boolean collapsed = w85.c(selection);
        if (focused && !collapsed) {
            scope.holder.add(context.getString(android.R.string.cut));
        }
        if (!collapsed) {
            scope.holder.add(context.getString(android.R.string.copy));
        }
        if (focused) {
            scope.holder.add(context.getString(android.R.string.paste));
        }
        if (w85.d(selection) != text.length()) {
            scope.holder.add(context.getString(android.R.string.selectAll));
        }
    }
}

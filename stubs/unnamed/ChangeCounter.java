// Stand-in for the renamed Ktor PipelinePhaseRelation (base of a phase's placement relative to another).
package unnamed;

public abstract class ChangeCounter {
    /** Also Room's getTotalChangedRows: the rows changed by the connection's last UPDATE or DELETE. */
    public static int countChanges(DatabaseConnection connection) {
        return connection.lastChanges;
    }
}

/*
 * Executes one prepared page query and collects its rows as triples; the statement is closed in
 * every case.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.JobDao_Impl;

import java.util.ArrayList;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

/**
 * The job DAO's raw page query run on a connection (kind 1): prepares sql, binds the runner's
 * arguments and reads each row as (job, m_model_id, m_grams), the two extras null when NULL.
 */
public final class QueryRunLambda implements Function1 {
    public final String sql;
    public final StatementRunner runner;
    public final byte kind;

    public QueryRunLambda(String sql, StatementRunner runner, byte kind) {
        this.sql = sql;
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        QueryStatement s = ((DatabaseConnection) connection).prepare(sql);
        try {
            // The runner supplies the argument binding, which must happen before the first step.
            runner.getBindingFunction().invoke(s);
            ArrayList<Triple<PrintJob, Long, Double>> rows = new ArrayList<>();
            // Column indexes are looked up once, before the loop. The isNull checks keep a NULL
            // apart from 0 or 0.0.
            int modelIdCol = ColumnIndexes.lookup(s, "m_model_id");
            int gramsCol = ColumnIndexes.lookup(s, "m_grams");
            while (s.step()) {
                rows.add(new Triple<>(JobDao_Impl.readJob(s), s.isNull(modelIdCol) ? null : s.getLong(modelIdCol),
                        s.isNull(gramsCol) ? null : s.getDouble(gramsCol)));
            }
            return rows;
        } finally {
            // Runs even when binding or reading throws, so the statement is never left open.
            s.close();
        }
    }
}

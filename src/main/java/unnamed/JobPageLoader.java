/*
 * Loads one page of jobs that match a caller-supplied FROM clause and its bind arguments. It first
 * counts the matching rows, then fetches the page ordered newest first with LIMIT and OFFSET. The
 * total and the row list are returned together in a JsonField. Both queries reuse the same clause
 * and arguments, and limit and offset are appended last to match the two trailing placeholders.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class JobPageLoader implements Callable
{
    public final DatabaseHolder repository;
    public final String fromClause;
    public final ArrayList args;
    public final int limit;
    public final int offset;
    
    public JobPageLoader(final DatabaseHolder repository, final String fromClause, final ArrayList args, final int limit, final int offset) {
        this.repository = repository;
        this.fromClause = fromClause;
        this.args = args;
        this.limit = limit;
        this.offset = offset;
    }
    
    @Override
    public final Object call() {
        final AppDatabase database = this.repository.database;
        // The count query uses the same clause and arguments as the page query, so the total
        // describes the full filtered set, not just this page.
        final Long total = database.jobDao().count(new StateHolder("SELECT COUNT(*) " + this.fromClause, this.args.toArray(new Object[0]), (byte)28));
        final JobDao jobDao = database.jobDao();
        final String fromClause = this.fromClause;
        final ArrayList args = this.args;
        final int limit = this.limit;
        final int offset = this.offset;
        // Each row also carries the file's model id and the grams summed from spool_usage for that
        // job. SUM gives NULL when a job has no usage rows.
        final StringBuilder append = new StringBuilder("SELECT j.*, f.model_id AS m_model_id, (SELECT SUM(u.grams) FROM spool_usage u WHERE u.job_id = j.id) AS m_grams ");
        append.append(fromClause);
        // j.id DESC breaks ties between equal started_at values, so the order between pages stays
        // stable.
        append.append(" ORDER BY j.started_at DESC, j.id DESC LIMIT ? OFFSET ?");
        // Limit is appended before offset, matching the order of LIMIT ? OFFSET ?. For example,
        // args [x] with limit 20 and offset 40 become [x, 20, 40].
        final Object[] array = CollectionSorter.plus(CollectionSorter.plus(args, limit), offset).toArray(new Object[0]);
        final StateHolder query = new StateHolder(append.toString(), array, (byte)28);
        final TreeMap queryPool = PooledQuery.queryPool;
        final PooledQuery pooled = PooledQueries.acquireCopy(query);
        final String sql = pooled.getSql();
        final QueryBindLambda binder = new QueryBindLambda(pooled, (byte)29);
        final StatementRunner runner = new StatementRunner(sql, binder);
        final List list = (List)DbUtil.performBlocking(jobDao.db, true, false, new QueryRunLambda(sql, runner, (byte)1));
        return new JsonField(total, list);
    }
}

/*
 * Query contract for a data source: range and recent or latest lookups for an owner, bounded by a
 * commit count and, for range queries, a time limit; lookups by key or by target in a key format;
 * price, status and total queries selected by a mode; and a query of everything at one moment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface QueryProvider {
    public List queryRangeWithStep(QueryOwner owner, QueryRange range, int commitsLimit, int timeLimitSeconds, QueryFormat format);
    public List queryRecent(QueryOwner owner, QueryRange range, int commitsLimit);
    public ArrayList queryByKey(QueryKey key, KeyFormat format);
    public ArrayList queryByTarget(QueryTarget target, KeyFormat format);
    public List queryLatest(QueryOwner owner, QueryRange range, int commitsLimit);
    public List queryRange(QueryOwner owner, QueryRange date, int commitsLimit, int timeLimitSeconds, QueryFormat format);
    public List queryPrices(QueryOwner owner, PriceMode mode);
    public List queryStatus(QueryOwner owner, StatusMode mode);
    public List queryTotals(QueryOwner owner, StatusMode type);
    public List queryAll(QueryMoment now);
}

// Stand-in for the binding lambda of RoomSQLiteQuery.toRoomRawQuery (renamed, merged; kind 29): binds the query's arguments to a statement.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueryBindLambda implements Function1 {
    public final PooledQuery query;
    public final byte kind;

    public QueryBindLambda(PooledQuery query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object statement) {
        query.bindTo((QueryStatement) statement);
        return Unit.INSTANCE;
    }
}

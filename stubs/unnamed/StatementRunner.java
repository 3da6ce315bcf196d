// Stand-in for Room's RoomRawQuery (renamed): SQL with the function that binds its arguments to a statement.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StatementRunner {
    public final String sql;
    public final Function1 binder;

    public StatementRunner(String sql, Function1 binder) {
        this.sql = sql;
        this.binder = binder;
    }

    public String getSql() {
        return sql;
    }

    public Function1 getBindingFunction() {
        return binder;
    }
}

// Stand-in for Room's EntityInsertAdapter (renamed): binds an entity to its INSERT and runs it.
package unnamed;

public abstract class EntityInserter {

    /** The INSERT statement with one ? per bound column. */
    protected abstract String createQuery();

    /** Binds the entity's values to the statement's parameters. */
    protected abstract void bind(QueryStatement statement, Object entity);

    /** Inserts one entity; null inserts nothing. */
    public final void D(w15 connection, Object entity) {
        E(connection, entity);
    }

    /** Inserts each entity of the list. */
    public final void C(w15 connection, Iterable entities) {
        if (entities == null) {
            return;
        }
        for (Object entity : entities) {
            D(connection, entity);
        }
    }

    /** Inserts one entity and gives its row id, or -1 for null. */
    public final long E(w15 connection, Object entity) {
        if (entity == null) {
            return -1L;
        }
        QueryStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
        // There is no changes() check, so an insert that added no row still gives the connection's
        // last row id, where Room gives -1.
        QueryStatement last = connection.prepare("SELECT last_insert_rowid()");
        try {
            return last.step() ? last.getLong(0) : -1L;
        } finally {
            last.close();
        }
    }
}

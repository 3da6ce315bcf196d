/*
 * Passes connection access and statement preparation straight through to a wrapped
 * ConnectionHolder and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingResolver implements ConnectionProvider, TransactionScope
{
    public final ConnectionHolder delegate;
    
    public DelegatingResolver(final ConnectionHolder delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final DatabaseConnection getConnection() {
        // The holder's connection field is cast, so a value of another type throws
        // ClassCastException here.
        return (DatabaseConnection) this.delegate.connection;
    }
    
    @Override
    public final Object prepare(final String sql, final Callback2 callback2, final ContextualContinuation continuation) {
        return this.delegate.prepare(sql, callback2, continuation);
    }
}

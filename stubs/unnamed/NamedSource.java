// Stand-in for the renamed androidx.sqlite SupportSQLiteQuery: a query text and how to bind its arguments.
package unnamed;

public interface NamedSource {
    /** The SQL text. */
    String getName();

    /** Binds the arguments to the statement. */
    void dispatchEvents(StatementBinder binder);
}

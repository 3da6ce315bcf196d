// Stand-in for a DAO pairing that runs a query callback inside one database transaction.
package unnamed;

public interface AsyncLoader {
    Object loadAll(ResultCallback callback);
}

// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver (renamed).
package unnamed;

public interface iz {
    /** attachCompleter */
    Object b(hz completer) throws Exception;
}

// Stand-in for a renamed library piece (RequestExecutor); only the members the app calls.
package unnamed;

public class RequestExecutor {
}

// Stand-in for a renamed library piece (RequestFailure); only the members the app calls.
package unnamed;

public class RequestFailure {
}

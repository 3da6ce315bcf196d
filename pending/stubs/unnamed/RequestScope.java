// Stand-in for a renamed library piece (RequestScope); only the members the app calls.
package unnamed;

public class RequestScope {
}

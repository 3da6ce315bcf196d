// Stand-in for a renamed library piece (NetworkRequest2); only the members the app calls.
package unnamed;

public class NetworkRequest2 {
}

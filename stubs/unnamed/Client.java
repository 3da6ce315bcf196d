// Stand-in for a renamed library piece (Client); only the members the app calls.
package unnamed;

public class Client {
}

// Stand-in for a renamed library piece (LocalConsumer); only the members the app calls.
package unnamed;

public class LocalConsumer {
}

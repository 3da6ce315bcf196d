// Stand-in for a renamed application call; only the members the app calls.
package unnamed;

public class ki {
}

// Stand-in for a renamed library piece (ChangeSet); only the members the app calls.
package unnamed;

public class ChangeSet {
}

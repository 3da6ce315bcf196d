// Stand-in for a renamed library piece (Snapshot); only the members the app calls.
package unnamed;

public class Snapshot {
}

// Stand-in for a renamed library piece (Priority); only the members the app calls.
package unnamed;

public enum Priority {
    Left, Middle, Right
}

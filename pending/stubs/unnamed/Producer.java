// Stand-in for a renamed library piece (Producer); only the members the app calls.
package unnamed;

public interface Producer {
}

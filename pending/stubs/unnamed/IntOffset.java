// Stand-in for a renamed library piece (IntOffset); only the members the app calls.
package unnamed;

public class IntOffset {
}

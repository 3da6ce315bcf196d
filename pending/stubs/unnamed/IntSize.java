// Stand-in for a renamed library piece (IntSize); only the members the app calls.
package unnamed;

public class IntSize {
}

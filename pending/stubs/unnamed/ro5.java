// Stand-in for a renamed library piece (ro5); only the members the app calls.
package unnamed;

public class ro5 {
}

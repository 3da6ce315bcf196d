// Stand-in for a renamed library piece (be5); only the members the app calls.
package unnamed;

public class be5 {
}

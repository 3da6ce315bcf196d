// Stand-in for a renamed library piece (tj4); only the members the app calls.
package unnamed;

public class tj4 {
}

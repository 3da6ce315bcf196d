// Stand-in for a renamed library piece (yg2); only the members the app calls.
package unnamed;

public class yg2 {
}

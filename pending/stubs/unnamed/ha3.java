// Stand-in for a renamed library piece (ha3); only the members the app calls.
package unnamed;

public class ha3 {
}

// Stand-in for a renamed library piece (c31); only the members the app calls.
package unnamed;

public class c31 {
}

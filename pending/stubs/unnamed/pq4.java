// Stand-in for a renamed library piece (pq4); only the members the app calls.
package unnamed;

public class pq4 {
}

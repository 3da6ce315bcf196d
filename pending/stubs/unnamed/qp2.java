// Stand-in for a renamed library piece (qp2); only the members the app calls.
package unnamed;

public class qp2 {
}

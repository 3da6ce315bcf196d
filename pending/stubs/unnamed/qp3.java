// Stand-in for a renamed library piece (qp3); only the members the app calls.
package unnamed;

public class qp3 {
}

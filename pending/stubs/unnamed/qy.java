// Stand-in for a renamed library piece (qy); only the members the app calls.
package unnamed;

public class qy {
}

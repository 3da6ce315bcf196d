// Stand-in for a renamed library piece (qf0); only the members the app calls.
package unnamed;

public class qf0 {
}

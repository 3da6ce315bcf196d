// Stand-in for a renamed library piece (d90); only the members the app calls.
package unnamed;

public class d90 {
}

// Stand-in for a renamed library piece (i65); only the members the app calls.
package unnamed;

public class i65 {
}

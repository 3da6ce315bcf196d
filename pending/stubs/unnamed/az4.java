// Stand-in for a renamed library piece (az4); only the members the app calls.
package unnamed;

public class az4 {
}

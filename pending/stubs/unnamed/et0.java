// Stand-in for a renamed library piece (et0); only the members the app calls.
package unnamed;

public class et0 {
}

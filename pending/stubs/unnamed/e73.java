// Stand-in for a renamed library piece (e73); only the members the app calls.
package unnamed;

public class e73 {
}

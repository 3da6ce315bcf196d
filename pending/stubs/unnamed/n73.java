// Stand-in for a renamed library piece (n73); only the members the app calls.
package unnamed;

public class n73 {
}

// Stand-in for a renamed library piece (n52); only the members the app calls.
package unnamed;

public class n52 {
}

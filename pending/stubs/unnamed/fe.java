// Stand-in for a renamed library piece (fe); only the members the app calls.
package unnamed;

public class fe {
}

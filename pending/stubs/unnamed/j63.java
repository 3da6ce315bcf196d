// Stand-in for a renamed library piece (j63); only the members the app calls.
package unnamed;

public class j63 {
}

// Stand-in for a renamed library piece (l71); only the members the app calls.
package unnamed;

public class l71 {
}

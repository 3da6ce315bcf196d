// Stand-in for a renamed library piece (g53); only the members the app calls.
package unnamed;

public class g53 {
}

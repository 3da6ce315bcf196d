// Stand-in for a renamed library piece (j53); only the members the app calls.
package unnamed;

public class j53 {
}

// Stand-in for a renamed library piece (jn5); only the members the app calls.
package unnamed;

public class jn5 {
}

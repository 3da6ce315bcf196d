// Stand-in for a renamed library piece (sh); only the members the app calls.
package unnamed;

public class sh {
}

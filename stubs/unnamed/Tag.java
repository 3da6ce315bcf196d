// Stand-in for a renamed library piece (Tag); only the members the app calls.
package unnamed;

public class Tag {
}

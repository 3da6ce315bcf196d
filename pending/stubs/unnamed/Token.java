// Stand-in for a renamed library piece (Token); only the members the app calls.
package unnamed;

public class Token {
}

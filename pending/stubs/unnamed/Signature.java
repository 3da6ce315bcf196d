// Stand-in for a renamed library piece (Signature); only the members the app calls.
package unnamed;

public class Signature {
}

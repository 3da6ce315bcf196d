// Stand-in for a renamed library piece (Attribute); only the members the app calls.
package unnamed;

public class Attribute {
}

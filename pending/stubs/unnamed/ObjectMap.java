// Stand-in for a renamed library piece (ObjectMap); only the members the app calls.
package unnamed;

public class ObjectMap {
}

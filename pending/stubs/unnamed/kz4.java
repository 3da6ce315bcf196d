// Stand-in for a renamed library piece (kz4); only the members the app calls.
package unnamed;

public class kz4 {
}

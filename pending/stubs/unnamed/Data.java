// Stand-in for a renamed library piece (Data); only the members the app calls.
package unnamed;

public class Data {
}

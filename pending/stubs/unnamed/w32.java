// Stand-in for a renamed library piece (w32); only the members the app calls.
package unnamed;

public class w32 {
}

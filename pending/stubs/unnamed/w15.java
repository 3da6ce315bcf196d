// Stand-in for a renamed library piece (w15); only the members the app calls.
package unnamed;

public class w15 {
}

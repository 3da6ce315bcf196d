// Stand-in for a renamed library piece (r65); only the members the app calls.
package unnamed;

public class r65 {
}

// Stand-in for a renamed library piece (l42); only the members the app calls.
package unnamed;

public class l42 {
}

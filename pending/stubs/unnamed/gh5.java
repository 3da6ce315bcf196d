// Stand-in for a renamed library piece (gh5); only the members the app calls.
package unnamed;

public class gh5 {
}

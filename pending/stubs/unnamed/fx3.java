// Stand-in for a renamed library piece (fx3); only the members the app calls.
package unnamed;

public class fx3 {
}

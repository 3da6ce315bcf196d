// Stand-in for a renamed library piece (p52); only the members the app calls.
package unnamed;

public class p52 {
}

// Stand-in for a renamed library piece (d75); only the members the app calls.
package unnamed;

public class d75 {
}

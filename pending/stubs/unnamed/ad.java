// Stand-in for a renamed library piece (ad); only the members the app calls.
package unnamed;

public class ad {
}

// Stand-in for a renamed library piece (DrawStep); only the members the app calls.
package unnamed;

public class DrawStep {
}

// Stand-in for a renamed library piece (Probe); only the members the app calls.
package unnamed;

public class Probe {
}

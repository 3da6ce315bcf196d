// Stand-in for a renamed library piece (Emitter); only the members the app calls.
package unnamed;

public class Emitter {
}

// Stand-in for a renamed library piece (Parameter); only the members the app calls.
package unnamed;

public class Parameter {
}

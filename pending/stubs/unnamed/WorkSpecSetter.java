// Stand-in for a renamed library piece (WorkSpecSetter); only the members the app calls.
package unnamed;

public class WorkSpecSetter {
}
